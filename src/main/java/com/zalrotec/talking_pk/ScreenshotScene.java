/*
 * Overlay that shows a captured screenshot on a panel with share and delete buttons, laid out in
 * 540 by 960 reference units through scaleX and scaleY. Each button shows a pressed tile while a
 * touch is held inside it. Releasing on share sends the file through a chooser, and releasing on
 * delete removes the file; both unload the image atlas, close the overlay and re-enable
 * screenshots.
 */
package com.zalrotec.talking_pk;

import android.content.Intent;
import android.net.Uri;

import com.zalrotec.talking_pk.GameManagers.GameTextures;

import java.io.File;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class ScreenshotScene extends Scene implements IOnSceneTouchListener {

    float width = 0;
    float height = 0;

    /** The Vertex Buffer Object Manager */
    VertexBufferObjectManager vertexManager;

    /** Menu */
    public AnimatedSprite shareButton;
    public AnimatedSprite deleteButton;

    /**
     * Atlas holding the captured image's texture; either button unloads it when closing the
     * overlay.
     */
    BitmapTextureAtlas atlas;
    /**
     * File path of the captured image, which the buttons share or delete.
     */
    String imagePath;

    /**
     * @param path
     * @param region
     * @param atlas
     * @param width
     * @param height
     * @param vertexManager
     */
    public ScreenshotScene(String path, TextureRegion region, BitmapTextureAtlas atlas, float width, float height,
            VertexBufferObjectManager vertexManager) {
        // Width and height are assigned before any layout because scaleX and scaleY read them.
        this.height = height;
        this.width = width;

        this.vertexManager = vertexManager;
        this.imagePath = path;
        this.atlas = atlas;

        // With background drawing off, the main scene shows through. The full-screen blank sheet
        // is only drawn and not registered as a touch area, so all input reaches
        // onSceneTouchEvent.
        setBackgroundEnabled(false);
        // set background of overlay
        final Sprite border = new Sprite(0, 0, this.width, this.height, GameTextures.getInstance().blankSheetRegion,
                this.vertexManager);
        attachChild(border);

        // dull overlay background
        Sprite background = new Sprite(scaleX(50), scaleY(100), width - scaleX(100), height - scaleY(300),
                GameTextures.getInstance().captureBackgroundRegion, SceneManager.instance.getVertexBufferObjectManager());
        attachChild(background);

        // captured screenshot
        Sprite img = new Sprite(scaleX(47), scaleY(47), background.getWidth() - scaleX(100), background.getHeight() - scaleY(100),
                region, SceneManager.instance.getVertexBufferObjectManager());
        background.attachChild(img);

        // share button of overlay scene
        shareButton = new AnimatedSprite(scaleX(170), height - scaleY(200), scaleX(80), scaleX(80),
                GameTextures.getInstance().shareButtonRegion, this.vertexManager);
        attachChild(shareButton);

        // delete button of overlay scene
        deleteButton = new AnimatedSprite(scaleX(350), height - scaleY(200), scaleX(80), scaleX(80),
                GameTextures.getInstance().exitButtonRegion, this.vertexManager);
        attachChild(deleteButton);

        setOnSceneTouchListener(this);

    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        boolean toReturn = true;
        float pX = pSceneTouchEvent.getX();
        float pY = pSceneTouchEvent.getY();

        // Every event first resets a button to tile 0 when the touch is outside it, so a press
        // dragged off a button loses its pressed look.
        if (!shareButton.contains(pX, pY)) {
            shareButton.setCurrentTileIndex(0);
        }

        if (!deleteButton.contains(pX, pY)) {
            deleteButton.setCurrentTileIndex(0);
        }

        if (pSceneTouchEvent.isActionDown()) {

            if (shareButton.contains(pX, pY)) {
                shareButton.setCurrentTileIndex(1);
            }

            if (deleteButton.contains(pX, pY)) {
                deleteButton.setCurrentTileIndex(1);
            }

        } else if (pSceneTouchEvent.isActionUp()) {

            // share button released
            if (shareButton.contains(pX, pY)) {
                shareButton.setCurrentTileIndex(0);

                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType("image/png");

                Uri shareUri = Uri.fromFile(new File(imagePath));
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                share.putExtra(Intent.EXTRA_STREAM, shareUri);
                share.putExtra(Intent.EXTRA_SUBJECT, "Talking PK");
                share.putExtra(
                        Intent.EXTRA_TEXT,
                        "I have captured and interesting screen shot of PK from Talking PK application. Check it out! You can also get this app from following link :"
                                + " https://play.google.com/store/apps/details?id=" + SceneManager.instance.getPackageName());

                SceneManager.instance.startActivity(Intent.createChooser(share, "Share via"));

                atlas.unload();
                SceneManager.instance.scene.clearChildScene();
                // Both closing paths set screenshotEnabled back to true.
                MainScene.screenshotEnabled = true;
            }

            // delete button released
            if (deleteButton.contains(pX, pY)) {
                deleteButton.setCurrentTileIndex(0);
                File file = new File(imagePath);
                if (file.exists()) {
                    file.delete();
                }

                atlas.unload();
                MainScene.instance.hideRadioControls();
                SceneManager.instance.scene.clearChildScene();
                MainScene.screenshotEnabled = true;
            }

        } else {
            // Other events, such as moves, return false after the tile reset above, while a
            // release outside both buttons changes nothing yet still returns true.
            toReturn = false;
        }

        return toReturn;
    }

    /**
     * Maps an x in 540-wide reference units to pixels: with width 1080, scaleX(170) = 170 * 100 /
     * 540 * 1080 / 100 = 340.
     */
    public float scaleX(float pX) {
        return ((pX * 100 / 540) * width / 100);
    }

    /**
     * Same mapping against a 960-high reference; with height 1920, scaleY(200) = 400.
     */
    public float scaleY(float pY) {
        return ((pY * 100 / 960) * height / 100);
    }
}
