/*
 * Full-screen touch area behind the song list. Releasing a touch on it closes the overlay by
 * clearing the main scene's child scene and, when no music is active, also hides the radio
 * controls and marks the song list closed. Press and move events go to the sprite's default
 * handling.
 */
package com.zalrotec.talking_pk;

import com.zalrotec.talking_pk.GameManagers.MusicManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class CloseButtonSprite extends Sprite {
    final SongSelectScene owner;

    CloseButtonSprite(SongSelectScene owner, float x, float y, float width, float height, ITextureRegion region,
            VertexBufferObjectManager vertexManager) {
        super(x, y, width, height, region, vertexManager);
        this.owner = owner;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // The release is consumed by returning true; other events return whatever the superclass
        // returns.
        boolean handled = true;
        if (pSceneTouchEvent.isActionUp()) {
            SceneManager.instance.scene.clearChildScene();
            // Radio controls and the song-list flag are reset only when MusicManager.active is
            // false.
            if (!MusicManager.active) {
                MainScene.instance.hideRadioControls();
                MainScene.instance.songListOpen = false;
            }

        } else {
            handled = super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        }
        return handled;
    }
}
