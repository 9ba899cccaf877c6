/*
 * Follows the flash overlay that plays after a screenshot. When the flash starts, it loads the
 * saved image file into a new texture atlas and region stored on the MainScene. When a loop of the
 * flash ends, it hides the flash sprite and opens a ScreenshotScene built from that region and
 * atlas, so the start callback must run first. The closing steps also stop radio mode, hide its
 * controls and return the character to IDLE.
 */
package com.zalrotec.talking_pk;

import com.zalrotec.talking_pk.GameManagers.SongType;

import java.io.File;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.AnimatedSprite.IAnimationListener;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.source.FileBitmapTextureAtlasSource;

class CaptureAnimationListener implements IAnimationListener {

    /**
     * File path of the captured image, handed over by ScreenCaptureHandler.
     */
    private final String path;
    final ScreenCaptureHandler handler;

    CaptureAnimationListener(ScreenCaptureHandler handler, String path) {
        this.handler = handler;
        this.path = path;
    }

    @Override
    public void onAnimationFinished(AnimatedSprite sprite) {

    }

    @Override
    public void onAnimationFrameChanged(AnimatedSprite sprite, int oldFrameIndex, int newFrameIndex) {

    }

    @Override
    public void onAnimationLoopFinished(AnimatedSprite sprite, int remaningLoopCount, int initialLoopCount) {
        sprite.setVisible(false);
        sprite.detachSelf();
        // In AndEngine the three flags are modal draw, update and touch, so the main scene keeps
        // drawing underneath but stops updating and receiving touches while the overlay is open.
        this.handler.scene.setChildScene(
                new ScreenshotScene(this.path, this.handler.scene.region, this.handler.scene.atlas, this.handler.scene.cameraWidth,
                        this.handler.scene.cameraHeight, SceneManager.instance.getVertexBufferObjectManager()), false, true,
                true);
        handler.scene.stopRadioMode();
        handler.scene.hideRadioControls();
        MainScene.playStateAnimation(SongType.IDLE);
    }

    @Override
    public void onAnimationStarted(AnimatedSprite sprite, int initialLoopCount) {
        File file = new File(this.path);
        // The atlas is always 2048 wide, and its height grows only for tall screens: a 1920-high
        // screen gets 2048 by 2048, while a 2560-high one gets 2048 by 3072.
        int height = 2048;
        if (SceneManager.screenHeight > 2048) {
            height = 3072;
        }
        this.handler.scene.atlas = new BitmapTextureAtlas(SceneManager.instance.getTextureManager(), 2048, height, TextureOptions.DEFAULT);
        FileBitmapTextureAtlasSource source = FileBitmapTextureAtlasSource.create(file);
        try {
            // If creating the region throws, the exception is only printed and region keeps its
            // earlier value, even though atlas has already been replaced.
            this.handler.scene.region = BitmapTextureAtlasTextureRegionFactory.createFromSource(this.handler.scene.atlas, source, 0, 0);
            this.handler.scene.atlas.load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
