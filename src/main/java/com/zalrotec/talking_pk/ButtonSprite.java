/*
 * Handles touches on one dialogue item of a DialogueScene, which is identified by its tag. A press
 * selects the item in the owner, starts the MainScene state animation paired with that tag and
 * plays the owner's musicTracks entry at the same index. A release closes the overlay by clearing
 * the main scene's child scene, and every other event goes to the sprite's default handling.
 */
package com.zalrotec.talking_pk;

import com.zalrotec.talking_pk.GameManagers.MusicManager;
import com.zalrotec.talking_pk.GameManagers.SongType;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class ButtonSprite extends AnimatedSprite {
    /**
     * Dialogue overlay that owns this button; its selectItem and musicTracks are both addressed by
     * this sprite's tag.
     */
    final DialogueScene owner;

    ButtonSprite(DialogueScene owner, float x, float y, float width, float height, ITiledTextureRegion region,
            VertexBufferObjectManager vertexManager) {
        super(x, y, width, height, region, vertexManager);
        this.owner = owner;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Press and release are consumed by returning true; other events return whatever the
        // superclass returns.
        boolean handled = true;
        if (pSceneTouchEvent.isActionDown()) {
            this.owner.selectItem(getTag());
            // Tags 0 to 12 each map to one SongType; for example, tag 4 plays the aaacha animation
            // and then musicTracks[4].
            switch (getTag()) {
                case 0: {
                    MainScene.playStateAnimation(SongType.bagwan_thappa);
                    break;
                }
                case 1: {
                    MainScene.playStateAnimation(SongType.parwa_check_kro);
                    break;
                }
                case 2: {
                    MainScene.playStateAnimation(SongType.nam_ni_ha_hamara);
                    break;
                }
                case 3: {
                    MainScene.playStateAnimation(SongType.technology_paryog);
                    break;
                }
                case 4: {
                    MainScene.playStateAnimation(SongType.aaacha);
                    break;
                }
                case 5: {
                    MainScene.playStateAnimation(SongType.tukar_tukar);
                    break;
                }
                case 6: {
                    MainScene.playStateAnimation(SongType.bhaiyaYetmhrijAIBI);
                    break;
                }
                case 7: {
                    MainScene.playStateAnimation(SongType.TANKU_TANKU);
                    break;
                }
                case 8: {
                    MainScene.playStateAnimation(SongType.mudi_hilao);
                    break;
                }
                case 9: {
                    MainScene.playStateAnimation(SongType.areAiseKese);
                    break;
                }
                case 10: {
                    MainScene.playStateAnimation(SongType.AreRaseed);
                    break;
                }
                case 11: {
                    MainScene.playStateAnimation(SongType.moonLul);
                    break;
                }
                case 12: {
                    MainScene.playStateAnimation(SongType.uLota);
                    break;
                }
                // Any other tag falls back to IDLE, but the music call below still indexes
                // musicTracks with the tag, so every tag in use must be a valid index there.
                default: {
                    MainScene.playStateAnimation(SongType.IDLE);
                }
            }
            MusicManager.getInstance().playMusic(this.owner.musicTracks[getTag()], false);
        } else if (pSceneTouchEvent.isActionUp()) {
            // The release only removes the overlay; the animation and sound started by the press
            // keep going.
            SceneManager.instance.scene.clearChildScene();
        } else {
            handled = super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        }
        return handled;
    }
}
