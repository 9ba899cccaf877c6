/*
 * Ends the intro flash started by SceneSetupListener. It removes the finished item, unloads the
 * GameTextures textures and posts ApplyChoiceRunnable if the stored disclaimer flag is still
 * false. Unless the app is exiting, it then starts one opening action chosen by
 * SceneManager.alarmMessage.
 */
package com.zalrotec.talking_pk;

import com.zalrotec.talking_pk.GameManagers.GameTextures;
import com.zalrotec.talking_pk.GameManagers.PreferenceStore;
import com.zalrotec.talking_pk.GameManagers.SongType;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

class TransitionEndListener implements IEntityModifierListener {

    /**
     * Gives access to the MainScene through parent.scene.
     */
    final SceneSetupListener parent;

    TransitionEndListener(SceneSetupListener parent) {
        this.parent = parent;
    }

    public void handleStarted(IModifier<IEntity> pModifier, IEntity pItem) {

    }

    public void handleFinished(IModifier<IEntity> pModifier, IEntity pItem) {
        // The item is the flash rectangle whose fade-out just ended.
        pItem.detachSelf();
        GameTextures.getInstance().unloadTextures();

        // The disclaimer check runs even while exiting; only the opening action below is skipped
        // in that case.
        if (!PreferenceStore.getBoolean(SceneManager.instance, PreferenceStore.disclaimerKey, false)) {
            // Posted to the Android UI thread because this callback comes from the engine's
            // modifier update.
            SceneManager.instance.runOnUiThread(new ApplyChoiceRunnable(this));
        }

        if (!SceneManager.instance.exiting) {
            // Value 0 plays a random phrase, 1 a random radio song, 2 shows the radio controls
            // before toggling radio mode, and 3 a random song; any other value, such as 4, plays
            // the pehchana_ni_humko animation.
            switch (SceneManager.alarmMessage) {
                case 0: {
                    this.parent.scene.playRandomPhrase();
                    break;
                }
                case 1: {
                    this.parent.scene.playRandomRadioSong();
                    break;
                }
                case 2: {
                    this.parent.scene.showRadioControls();
                    this.parent.scene.toggleRadioMode();
                    break;
                }
                case 3: {
                    this.parent.scene.playRandomSong();
                    break;
                }
                default: {
                    MainScene.playStateAnimation(SongType.pehchana_ni_humko);
                }
            }
        }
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
