/*
 * Holds a MoveYModifier built elsewhere and registers it on the character only when the modifier
 * this listener is attached to finishes, so the two motions run one after the other. At that same
 * point it loops the smoke animation and starts the entry sound.
 */
package com.zalrotec.talking_pk;

import com.zalrotec.talking_pk.GameManagers.MusicManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.util.modifier.IModifier;

/**
 * When the preceding modifier ends, brings in the smoke and the character and starts its drop.
 */
class SwapCardListener implements IEntityModifierListener {
    /**
     * Modifier applied to the character in handleFinished; it is not started anywhere else in this
     * class.
     */
    private final MoveYModifier modifier;
    final MainScene scene;

    SwapCardListener(MainScene scene, MoveYModifier modifier) {
        this.scene = scene;
        this.modifier = modifier;
    }

    public void handleStarted(IModifier<IEntity> modifier, IEntity item) {

    }

    public void handleFinished(IModifier<IEntity> pModifier, IEntity pItem) {
        // Smoke and character join the scene only now, so they do not appear during the preceding
        // motion.
        this.scene.attachChild(this.scene.smokeSprite);
        this.scene.attachChild(this.scene.characterSprite);
        // Spaceship above smoke above character. sortChildren applies the new z-indexes right away.
        this.scene.spaceshipSprite.setZIndex(2);
        this.scene.smokeSprite.setZIndex(1);
        this.scene.characterSprite.setZIndex(0);
        this.scene.sortChildren();
        this.scene.characterSprite.registerEntityModifier(modifier);
        // Four 100 ms frames from 0 to 3, looping until the smoke sprite is stopped or detached.
        this.scene.smokeSprite.animate(new long[] {100, 100, 100, 100}, 0, 3, true);
        MusicManager.getInstance().playMusic(MusicManager.getInstance().pkEntrySound, false);
    }

    @Override
    public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) {
        handleStarted(pModifier, pItem);
    }

    @Override
    public void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem) {
        handleFinished(pModifier, pItem);
    }
}
