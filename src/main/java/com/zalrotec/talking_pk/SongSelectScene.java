/*
 * Builds the song list overlay: a full-screen CloseButtonSprite that closes it on release, a panel
 * with a heading, and six SongSprite rows tagged 0 to 5, each carrying a number text and a title
 * text. The current selection is kept in selectedIndex and saved to preferences on every change.
 * The constructor restores the saved index and selects it. updateItem styles a row for its state,
 * and leaving a row pauses the song at the same index in songs.
 */
package com.zalrotec.talking_pk;

import com.zalrotec.talking_pk.GameManagers.AppPreferences;
import com.zalrotec.talking_pk.GameManagers.GameTextures;
import com.zalrotec.talking_pk.GameManagers.MusicManager;
import com.zalrotec.talking_pk.GameManagers.PreferenceStore;

import org.andengine.audio.music.Music;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.batch.SpriteGroup;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class SongSelectScene extends Scene {

    float width = 0;
    float height = 0;
    public int pendingIndex = 0;
    /**
     * Batch holding the rows, created from uiAtlas with room for 7 sprites. Six rows are attached,
     * and selectSong finds a row by child index, which equals its tag.
     */
    SpriteGroup songList = null;
    /**
     * Starts at 0, so the first selectSong call in the constructor treats row 0 as the previous
     * selection.
     */
    public int selectedIndex = 0;
    /**
     * Tags used to find a row's number and title texts with getChildByTag, so the two values must
     * differ.
     */
    int numberTagId = 11;
    int titleTagId = 22;

    /**
     * Song for each row in the same order, read from MusicManager when this scene is built; entry
     * i belongs to row i.
     */
    Music[] songs = { MusicManager.getInstance().bagwanHaiKahan, MusicManager.getInstance().chaarKadam,
            MusicManager.getInstance().dilDarbadar, MusicManager.getInstance().loveIsWasteOfTime,
            MusicManager.getInstance().nangaPungaDost, MusicManager.getInstance().pkDanceTheme };

    /** The Vertex Buffer Object Manager */
    VertexBufferObjectManager vertexManager;

    /** The font. */
    Font font;

    /**
     * Instantiates a new song select scene.
     * 
     * @param width
     *            the width
     * @param height
     *            the height
     * @param vertexManager
     *            the vertex manager
     * @param font
     *            the font
     */
    public SongSelectScene(float width, float height, VertexBufferObjectManager vertexManager, Font font) {
        this.height = height;

        this.width = width;

        this.vertexManager = vertexManager;
        this.font = font;

        setBackgroundEnabled(false);
        // set background of overlay
        final CloseButtonSprite border = new CloseButtonSprite(this, 0, 0, this.width, this.height,
                GameTextures.getInstance().blankSheetRegion, this.vertexManager);
        attachChild(border);
        // Registered as a touch area so that releasing anywhere on it closes the overlay, as
        // handled in CloseButtonSprite.
        registerTouchArea(border);

        // dull overlay background
        Sprite background = new Sprite(scaleX(10), scaleY(50), this.width - scaleX(110), height / 2 + scaleX(30),
                GameTextures.getInstance().songsDescRegion, this.vertexManager);

        // heading of overlay scene
        String heading = "";
        // The Text has a capacity of 100 characters, so the heading string must fit within it.
        Text heading_txt = new Text(0, 0, this.font, heading, 100, this.vertexManager);
        heading_txt.setColor(0.47f, 0.12f, 0.07f, 1);
        heading_txt.setText(SceneManager.instance.getResources().getText(R.string.Songs_heading));
        heading_txt.setScale(1.7f);
        // Centres the heading on the panel using its unscaled width, then shifts it left by 10
        // reference units.
        heading_txt.setPosition((background.getWidth() / 2 - heading_txt.getWidth() / 2) - scaleX(10), scaleY(20));
        background.attachChild(heading_txt);

        songList = new SpriteGroup(0, 0, GameTextures.getInstance().uiAtlas, 7, this.vertexManager);
        // Set Song Name and Number
        for (int i = 0; i < 6; i++) {
            // Row i sits at y = 80 + 70 * i reference units inside the panel, e.g. row 2 at 220,
            // and each row is 70 high, so the rows touch.
            final AnimatedSprite songItem = new SongSprite(this, scaleX(3.5f), scaleY(80) + (scaleY(70) * i), background.getWidth()
                    - scaleX(30), scaleY(70), GameTextures.getInstance().listButtonRegion, this.vertexManager);
            songItem.setTag(i);
            updateItem(songItem, i, ItemState.initialized);
            songList.attachChild(songItem);
            // Rows are registered on this scene as touch areas even though they are attached under
            // the panel.
            registerTouchArea(songItem);
        }

        background.attachChild(songList);
        songList.setChildrenVisible(true);
        attachChild(background);
        // The saved index must be 0 to 5, because selectSong looks up rows by that index.
        int index = AppPreferences.getInt(SceneManager.instance.getApplicationContext(), PreferenceStore.legacyCurrentSongKey, 0);
        selectSong(index);
    }

    /**
     * Update item.
     * 
     * @param item
     *            the item
     * @param index
     *            the index
     * @param state
     *            the state
     */
    private void updateItem(AnimatedSprite item, int index, ItemState state) {
        // Title resources for rows 0 to 5, so index must stay in that range.
        int[] songString = { R.string.Song1, R.string.Song2, R.string.Song3, R.string.Song4, R.string.Song5, R.string.Song6 };

        // The initialized state adds the texts, while selected and skipped only recolor them, so a
        // row must be initialized first or getChildByTag finds nothing.
        if (state == ItemState.initialized) {
            Text numberText = new Text(scaleX(5), scaleY(20), this.font, "", 100, this.vertexManager);
            numberText.setColor(Color.RED);
            numberText.setText("" + (index + 1));
            numberText.setTag(this.numberTagId);
            item.attachChild(numberText);

            Text songText = new Text(scaleX(20), scaleY(20), this.font, "", 100, this.vertexManager);
            songText.setColor(0.560f, 0.560f, 0.560f, 1);
            songText.setText(" " + SceneManager.instance.getResources().getText(songString[index]));
            songText.setTag(this.titleTagId);

            if (index == 9) {
                songText.setPosition(scaleX(35), scaleY(10));
            }

            item.attachChild(songText);

        } else if (state == ItemState.selected) {
            ((Text) item.getChildByTag(this.numberTagId)).setColor(0.610f, 0.330f, 0.280f, 1);
            ((Text) item.getChildByTag(this.titleTagId)).setColor(0.290f, 0.290f, 0.290f);

        } else {

            ((Text) item.getChildByTag(this.numberTagId)).setColor(0.860f, 0.160f, 0.003f);
            ((Text) item.getChildByTag(this.titleTagId)).setColor(0.560f, 0.560f, 0.560f, 1);
            // Only the skipped path pauses music, stopping the song of the row being left.
            MusicManager.getInstance().pauseMusic(this.songs[index]);
        }
    }

    /**
     * Scale x.
     * 
     * @param pX
     *            the value in 540-wide reference units
     * @return pX scaled
     */
    public float scaleX(float pX) {
        // Maps an x in 540-wide reference units to pixels: with width 720, scaleX(10) = 10 * 100 /
        // 540 * 720 / 100 ≈ 13.3.
        return ((pX * 100 / 540) * width / 100);
    }

    public void selectSong(int index) {
        // If a different row was selected, it goes back to tile 0, is recolored and has its song
        // paused before the new row is highlighted; reselecting the same row skips this. Example:
        // a saved index of 3 at startup resets row 0, pauses songs[0] and highlights row 3.
        if (this.selectedIndex != index) {
            AnimatedSprite selectedItem = (AnimatedSprite) this.songList.getChildByIndex(this.selectedIndex);
            selectedItem.setCurrentTileIndex(0);
            updateItem(selectedItem, this.selectedIndex, ItemState.skipped);
        }

        this.selectedIndex = index;
        // Saved on every call, including a reselection of the same row.
        AppPreferences.putInt(SceneManager.instance.getApplicationContext(), PreferenceStore.legacyCurrentSongKey, this.selectedIndex);
        AnimatedSprite tempSelectedItem = (AnimatedSprite) this.songList.getChildByIndex(index);
        tempSelectedItem.setCurrentTileIndex(1);
        updateItem(tempSelectedItem, this.selectedIndex, ItemState.selected);
    }

    /**
     * Scale y.
     * 
     * @param pY
     *            the value in 960-high reference units
     * @return pY scaled
     */
    public float scaleY(float pY) {
        // Same mapping against a 960-high reference: with height 1280, scaleY(80) = 80 * 100 / 960
        // * 1280 / 100 ≈ 106.7.
        return ((pY * 100 / 960) * height / 100);
    }

}
