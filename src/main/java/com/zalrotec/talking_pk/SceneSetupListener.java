/*
 * Finishes the intro when the modifier it listens to ends. It swaps the intro sprites (smoke,
 * spaceship, character) for the assembled character, the rotating sprites, the equalizer, the
 * footer, the buttons and the radio tap area. It then resets radio state and makes the MainScene
 * its own touch listener. Finally it plays a short white flash over the screen, and
 * TransitionEndListener, which is given this object so it can reach the scene, runs when the flash
 * fades out. Only handleFinished does any work.
 */
package com.zalrotec.talking_pk;

import com.zalrotec.talking_pk.GameManagers.MusicManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;

class SceneSetupListener implements IEntityModifierListener {
    /**
     * MainScene whose sprites are rearranged; TransitionEndListener also reaches the scene through
     * this field.
     */
    final MainScene scene;

    SceneSetupListener(MainScene scene) {
        this.scene = scene;
    }

    public void handleStarted(IModifier<IEntity> modifier, IEntity item) {

    }

    /**
     * Children draw in attach order when z-indexes are equal. Icons and buttons come after the
     * band sprites so they sit on top, and the radio tap rectangle is attached last of them.
     */
    public void handleFinished(IModifier<IEntity> modifier, IEntity item) {
        // Stops the entry sound that SwapCardListener started with the drop.
        MusicManager.getInstance().pauseMusic(MusicManager.getInstance().pkEntrySound);
        this.scene.background.setCurrentTileIndex(0);
        // The three intro sprites are detached here and are not attached again in this method.
        this.scene.detachChild(this.scene.smokeSprite);
        this.scene.detachChild(this.scene.spaceshipSprite);
        this.scene.detachChild(this.scene.characterSprite);
        // Attached as legs, chest, body, head, so with equal z-indexes each later part draws over
        // the earlier ones.
        this.scene.attachChild(scene.legsSprite);
        this.scene.attachChild(scene.chestSprite);
        this.scene.attachChild(scene.bodySprite);
        this.scene.attachChild(scene.headSprite);
        this.scene.attachChild(this.scene.radioDanceSprite);
        this.scene.attachChild(this.scene.rotatingSpriteH);
        this.scene.attachChild(this.scene.rotatingSpriteE);
        this.scene.attachChild(this.scene.rotatingSpriteC);
        this.scene.attachChild(this.scene.rotatingSpriteF);
        // H, E, C and F stay attached but hidden, while D, B, A and G, attached after them, stay
        // visible.
        this.scene.rotatingSpriteH.setVisible(false);
        this.scene.rotatingSpriteE.setVisible(false);
        this.scene.rotatingSpriteC.setVisible(false);
        this.scene.rotatingSpriteF.setVisible(false);
        this.scene.attachChild(this.scene.rotatingSpriteD);
        this.scene.attachChild(this.scene.rotatingSpriteB);
        this.scene.attachChild(this.scene.rotatingSpriteA);
        this.scene.attachChild(this.scene.rotatingSpriteG);
        this.scene.attachChild(this.scene.equalizerSprite);
        this.scene.attachChild(this.scene.footerSprite);
        this.scene.attachChild(this.scene.aboutButton);
        this.scene.attachChild(this.scene.songsButton);
        this.scene.attachChild(this.scene.screenshotButton);
        this.scene.attachChild(this.scene.dialogueButton);
        this.scene.attachChild(this.scene.radioButton);
        this.scene.attachChild(this.scene.moreAppsButton);
        this.scene.attachChild(this.scene.shareButton);
        this.scene.attachChild(this.scene.recordButton);
        this.scene.attachChild(this.scene.radioTapArea);
        // Radio mode starts off: its dance sprite is hidden and radioActive cleared, and the legs
        // are set back to full opacity.
        this.scene.radioDanceSprite.setVisible(false);
        scene.radioActive = false;
        scene.legsSprite.setAlpha(1f);
        // From this point the MainScene receives scene touches through its own listener.
        scene.setOnSceneTouchListener(scene);

        // Sized in 540 by 960 reference units through toScreenX and toScreenY, and attached after
        // every other child so it draws on top of all of them.
        Rectangle rec = new Rectangle(0, 0, scene.toScreenX(540), scene.toScreenY(960), scene.vertexBufferObjectManager);
        rec.setColor(Color.WHITE);
        this.scene.attachChild(rec);
        // Starts fully transparent; the sequence raises alpha from 0 to 1 over 0.2 s and lowers it
        // back to 0 over another 0.2 s.
        rec.setAlpha(0);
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
