package com.zalrotec.talking_pk;

import com.zalrotec.talking_pk.GameManagers.MusicManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

/**
 * Runs when the intro modifier ends. It swaps the intro sprites for the stage layout, then fades a
 * white flash over it.
 */
class SceneSetupListener implements IEntityModifierListener {
    final MainScene scene;

    SceneSetupListener(MainScene scene) {
        this.scene = scene;
    }

    public void handleStarted(IModifier<IEntity> modifier, IEntity item) {

    }

    /**
     * Children draw in attach order when z-indexes are equal. Icons and buttons come after the
     * band sprites so they sit on top, and radioTapArea is attached last of them.
     */
    public void handleFinished(IModifier<IEntity> modifier, IEntity item) {
        // Stops the entry sound that SwapCardListener started with the car.
        MusicManager.getInstance().pauseMusic(MusicManager.getInstance().pkEntrySound);
        this.scene.backgroundSprite.setCurrentTileIndex(0);
        this.scene.detachChild(this.scene.characterSprite);
        this.scene.detachChild(this.scene.cloudSprite);
        this.scene.detachChild(this.scene.carSprite);
        this.scene.attachChild(scene.musicianSprite);
        this.scene.attachChild(scene.bassistSprite);
        this.scene.attachChild(scene.singerSprite);
        this.scene.attachChild(scene.handSprite);
        this.scene.attachChild(this.scene.danceSprite);
        this.scene.attachChild(this.scene.leftSwingSprite);
        this.scene.attachChild(this.scene.rightSwingSprite);
        this.scene.attachChild(this.scene.leftFlapSprite);
        this.scene.attachChild(this.scene.rightFlapSprite);
        // Swing and flap sprites are attached now but stay hidden until used.
        this.scene.leftSwingSprite.setVisible(false);
        this.scene.rightSwingSprite.setVisible(false);
        this.scene.leftFlapSprite.setVisible(false);
        this.scene.rightFlapSprite.setVisible(false);
        this.scene.attachChild(this.scene.topLeftIcon);
        this.scene.attachChild(this.scene.topRightIcon);
        this.scene.attachChild(this.scene.middleIcon);
        this.scene.attachChild(this.scene.leftIcon);
        this.scene.attachChild(this.scene.spinnerSprite);
        this.scene.attachChild(this.scene.loaderSprite);
        this.scene.attachChild(this.scene.helpButton);
        this.scene.attachChild(this.scene.settingsButton);
        this.scene.attachChild(this.scene.screenshotButton);
        this.scene.attachChild(this.scene.optionsButton);
        this.scene.attachChild(this.scene.mainMenuButton);
        this.scene.attachChild(this.scene.rateButton);
        this.scene.attachChild(this.scene.shareButton);
        this.scene.attachChild(this.scene.soundToggleButton);
        this.scene.attachChild(this.scene.radioTapArea);
        this.scene.danceSprite.setVisible(false);
        scene.radioActive = false;
        scene.musicianSprite.setAlpha(1f);
        // Scene touch handling is set here, once the stage layout is in place.
        scene.setOnSceneTouchListener(scene);

        // Full-screen white rectangle sized from 540x960 reference units. It is attached last so
        // it covers everything.
        Rectangle rec = new Rectangle(0, 0, scene.toScreenX(540), scene.toScreenY(960), scene.vertexManager);
        rec.setColor(Color.WHITE);
        this.scene.attachChild(rec);
        rec.setAlpha(0);
        // Fades in over 0.2 s, then out over 0.2 s. TransitionEndListener runs after the fade-out
        // and removes the rectangle.
        SequenceEntityModifier seq = new SequenceEntityModifier(new AlphaModifier(0.2f, 0, 1f), new AlphaModifier(0.2f, 1f,
                0f, new TransitionEndListener(this)));
        rec.registerEntityModifier(seq);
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
