/*
 * Builds and runs the main screen of a talking-character app on AndEngine. The constructor lays
 * out sprites from a 540x960 design grid and starts a spaceship intro flight. The static
 * playStateAnimation maps a SongType to tile animations on the shared head, body, chest and legs
 * sprites, and some cases also start a clip through MusicManager. onSceneTouchEvent lights a
 * button when it is pressed and carries out its action when it is released. Most actions first
 * stop any recording, stop the music and leave radio mode. Radio mode swaps the bulbs for swinging
 * light beams and shows a dance sprite in place of the character, until it is toggled off.
 */
package com.zalrotec.talking_pk;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.util.Random;

import org.andengine.audio.music.Music;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.RotationAtModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.ScreenCapture;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import com.zalrotec.talking_pk.GameManagers.GameTextures;
import com.zalrotec.talking_pk.GameManagers.MusicManager;
import com.zalrotec.talking_pk.GameManagers.Shuffler;
import com.zalrotec.talking_pk.GameManagers.SongType;

/**
 * Scene and touch listener in one. The touch handler reads the sprite fields built in the
 * constructor, so it must not run before construction finishes.
 */
public class MainScene extends Scene implements
        IOnSceneTouchListener {

    /**
     * Static, so it is shared by every instance. It is set by toggleRadioMode when radio mode
     * starts and cleared only by stopRadioMode.
     */
    public static boolean radioActive;
    /**
     * The four body-part sprites are static so that the static playStateAnimation can drive them.
     * Each construction overwrites them, and playStateAnimation throws a NullPointerException if
     * it is called before any MainScene exists.
     */
    public static AnimatedSprite legsSprite;
    public static AnimatedSprite bodySprite;
    public static AnimatedSprite headSprite;
    public static AnimatedSprite chestSprite;
    /**
     * Points to the most recently constructed scene.
     */
    public static MainScene instance;
    /**
     * Cleared when a screenshot release is handled, so further releases on the screenshot button
     * do nothing until onResumeScene sets it true again.
     */
    public static boolean screenshotEnabled = true;
    // Head tile sequence and frame durations of the talking animation
    static int[] talkFrames = {6, 7, 8, 9, 10, 6, 7, 8, 9, 10, 6, 7, 7, 7, 6, 7, 8, 9, 10, 6, 7, 8, 9, 10};
    /**
     * Same length as talkFrames, which has 24 entries. It is all zeros until initDurations fills
     * it with 200 ms each in the constructor, giving a 4.8 s talk animation.
     */
    static long[] talkDurations = new long[talkFrames.length];
    /**
     * A new overlay is built and attached on every createOverlay call.
     */
    AnimatedSprite flashOverlay;
    BitmapTextureAtlas atlas;
    TextureRegion region;
    /**
     * Camera size, which toScreenX and toScreenY scale against. The constructor sets both before
     * it places any sprite.
     */
    float cameraWidth = 0.0F;
    float cameraHeight = 0.0F;
    /**
     * Cursor into phraseOrder, kept between 0 and 4 by the head-tap handler.
     */
    int phraseIndex = 0;
    // Tile sequence of the radio dance animation
    int[] radioFrames = {
            14, 15, 14, 15, 14, 15, 14, 15, 14, 0,
            1, 2, 3, 4, 5, 4, 3, 2, 12, 13,
            13, 12, 12, 13, 13, 12, 12, 13, 13, 12,
            12, 13, 9, 10, 11, 10, 11, 10, 11, 10,
            10, 10, 11, 10, 11, 10, 11, 10, 10, 10,
            11, 6, 7, 8, 8, 7, 6, 6, 7, 8,
            8, 7, 6, 6, 7, 8, 8, 7, 6, 6,
            7, 8, 8, 7, 6, 6, 7, 8, 8, 7,
            6, 6, 7, 8, 8, 7, 6, 12, 13, 12,
            13, 12, 13, 12, 16, 17, 18, 16, 17, 18,
            16, 17, 18, 9, 10, 10, 10, 11, 10, 11,
            10, 11, 10, 11, 10, 11, 10, 11, 10, 11,
            10, 11, 10, 11, 10, 11, 10, 11, 10, 11,
            12, 13, 12, 13, 12, 13, 12, 16, 17, 18,
            16, 17, 18, 16, 17, 18, 9, 10, 11, 10,
            11, 10, 11, 10, 11, 10, 11, 10, 11, 10,
            11, 10, 11, 10, 11, 10, 11, 10, 11, 10,
            11, 10, 11};
    /**
     * Shuffled once in the constructor and then read in that fixed order by the head-tap handler,
     * one entry per tap.
     */
    int[] phraseOrder = {0, 1, 2, 3, 4};
    /**
     * Shuffled once in the constructor. The radio tap area walks it with radioIndex.
     */
    int[] radioOrder = {0, 1, 2, 3};
    /**
     * Per-frame durations for radioFrames, rebuilt each time radio mode starts.
     */
    private long[] frameDuration = new long[radioFrames.length];
    /**
     * Cursor into radioOrder, wrapped from 4 back to 0 after each radio-area tap.
     */
    int radioIndex = 0;
    /**
     * Set true by onResumeScene whenever it gets past the interstitial check.
     */
    public boolean active = false;
    /**
     * Set when the about, more-apps or share release is handled, and cleared by onResumeScene.
     * While set, those three releases and the more-apps and share press highlights are ignored.
     */
    boolean launchBlocked = false;
    /**
     * Holds the path passed to the last capture: the given prefix, then the current epoch
     * milliseconds, then ".png".
     */
    String screenShotFileName = null;
    /**
     * Toggled by the songs button release, and also cleared by hideRadioControls.
     */
    public boolean songListOpen = false;
    VertexBufferObjectManager vertexBufferObjectManager;
    public AnimatedSprite background;
    Sprite spaceshipSprite;
    Sprite characterSprite;
    AnimatedSprite smokeSprite;
    AnimatedSprite radioButton;
    AnimatedSprite songsButton;
    AnimatedSprite screenshotButton;
    AnimatedSprite dialogueButton;
    AnimatedSprite aboutButton;
    AnimatedSprite moreAppsButton;
    AnimatedSprite shareButton;
    AnimatedSprite recordButton;
    AnimatedSprite radioDanceSprite;
    AnimatedSprite equalizerSprite;
    AnimatedSprite footerSprite;
    /**
     * Invisible hit region, with alpha 0, so its colour is never seen. A press inside it plays the
     * next radio clip at once instead of waiting for the release.
     */
    Rectangle radioTapArea;
    /**
     * A, B, D and G are bulbs; C, E, F and H are light beams. Radio mode and the song controls
     * show the beams and hide the bulbs, and the stop paths reverse this.
     */
    Sprite rotatingSpriteA;
    Sprite rotatingSpriteB;
    Sprite rotatingSpriteD;
    Sprite rotatingSpriteG;
    Sprite rotatingSpriteH;
    Sprite rotatingSpriteC;
    Sprite rotatingSpriteE;
    Sprite rotatingSpriteF;
    /**
     * The four swing loops are built once and reused. Each stop path calls reset before
     * unregistering, so that the next registration starts from the first rotation step.
     */
    private LoopEntityModifier swingH;
    private LoopEntityModifier swingE;
    private LoopEntityModifier swingF;
    private LoopEntityModifier swingC;

    /**
     * Builds the layout from design-grid coordinates, shuffles the phrase and radio orders, builds
     * the swing loops and starts the intro flight. Only the background and the spaceship are
     * attached here.
     */
    public MainScene(int width, int height, VertexBufferObjectManager vertexBufferObjectManager)
    {
        // Every construction redirects instance and the static sprite fields to this scene.
        instance = this;
        cameraWidth = width;
        cameraHeight = height;
        this.vertexBufferObjectManager = vertexBufferObjectManager;
        Shuffler shuffler = new Shuffler();
        phraseOrder = shuffler.shuffle(phraseOrder);
        radioOrder = shuffler.shuffle(radioOrder);
        background = new AnimatedSprite(0, 0, cameraWidth, cameraHeight, GameTextures.getInstance().backgroundTiles, vertexBufferObjectManager);
        // Tile 1 of the background is shown here, not the default tile 0.
        background.setCurrentTileIndex(1);
        attachChild(background);
        // x 560 is past the 540-wide design width, so the spaceship starts just off the right
        // edge.
        spaceshipSprite = new Sprite(toScreenX(560), toScreenY(20), toScreenX(720), toScreenY(320), GameTextures.getInstance().spaceshipRegion, vertexBufferObjectManager);
        attachChild(spaceshipSprite);
        // Starts at design y -180, above the top edge, which is where the drop animation begins.
        characterSprite = new Sprite(toScreenX(165), toScreenY(-180), toScreenX(200), toScreenY(600), GameTextures.getInstance().characterRegion, vertexBufferObjectManager);
        smokeSprite = new AnimatedSprite(toScreenX(55), toScreenY(140), toScreenX(410), toScreenY(710), GameTextures.getInstance().smokeTiles, vertexBufferObjectManager);
        legsSprite = new AnimatedSprite(toScreenX(180), toScreenY(460), toScreenX(160), toScreenY(350), GameTextures.getInstance().legsTiles, vertexBufferObjectManager);
        chestSprite = new AnimatedSprite(toScreenX(160), toScreenY(207), toScreenX(205), toScreenY(310), GameTextures.getInstance().bodyTiles, vertexBufferObjectManager);
        bodySprite = new AnimatedSprite(toScreenX(114), toScreenY(160), toScreenX(302), toScreenY(420), GameTextures.getInstance().handsTiles, vertexBufferObjectManager);
        headSprite = new AnimatedSprite(toScreenX(200), toScreenY(110), toScreenX(125), toScreenY(165), GameTextures.getInstance().headTiles, vertexBufferObjectManager);
        radioButton = new AnimatedSprite(toScreenX(399), toScreenY(100), toScreenX(130), toScreenY(160), GameTextures.getInstance().djTiles, vertexBufferObjectManager);
        // Button heights are scaled with toScreenX, like their widths, so the buttons stay square.
        // On a 480x800 camera, 70 becomes 70*480/540 ≈ 62.2 on both sides, whereas toScreenY(70)
        // would give ≈ 58.3.
        songsButton = new AnimatedSprite(toScreenX(430), toScreenY(400), toScreenX(70), toScreenX(70), GameTextures.getInstance().rockStarTiles, vertexBufferObjectManager);
        screenshotButton = new AnimatedSprite(toScreenX(430), toScreenY(500), toScreenX(70), toScreenX(70), GameTextures.getInstance().flashButtonRegion, vertexBufferObjectManager);
        dialogueButton = new AnimatedSprite(toScreenX(430), toScreenY(600), toScreenX(70), toScreenX(70), GameTextures.getInstance().dialoguesButtonRegion, vertexBufferObjectManager);
        aboutButton = new AnimatedSprite(toScreenX(20), toScreenY(400), toScreenX(70), toScreenX(70), GameTextures.getInstance().aboutButtonRegion, vertexBufferObjectManager);
        moreAppsButton = new AnimatedSprite(toScreenX(20), toScreenY(500), toScreenX(70), toScreenX(70), GameTextures.getInstance().moreButtonRegion, vertexBufferObjectManager);
        shareButton = new AnimatedSprite(toScreenX(20), toScreenY(600), toScreenX(70), toScreenX(70), GameTextures.getInstance().shareButtonRegion, vertexBufferObjectManager);
        recordButton = new AnimatedSprite(toScreenX(20), toScreenY(150), toScreenX(65), toScreenX(65), GameTextures.getInstance().recordButtonRegion, vertexBufferObjectManager);
        radioDanceSprite = new AnimatedSprite(toScreenX(-70), toScreenY(110), toScreenX(660), toScreenY(445), GameTextures.getInstance().danceTiles, vertexBufferObjectManager);
        equalizerSprite = new AnimatedSprite(toScreenX(-15), toScreenY(788), toScreenX(570), toScreenY(80), GameTextures.getInstance().lightingRimTiles, vertexBufferObjectManager);
        footerSprite = new AnimatedSprite(toScreenX(30), toScreenY(805), toScreenX(500), toScreenY(115), GameTextures.getInstance().lightsFloorTiles, vertexBufferObjectManager);
        radioTapArea = new Rectangle(toScreenX(185), toScreenY(495), toScreenX(115),
                toScreenY(60), vertexBufferObjectManager);
        radioTapArea.setColor(0.04804f, 0.6274f, 0.4784f);
        radioTapArea.setAlpha(0.0f);

        rotatingSpriteA = new Sprite(toScreenX(325), toScreenY(45), toScreenX(32), toScreenY(41), GameTextures.getInstance().bulbRegion, vertexBufferObjectManager);
        rotatingSpriteB = new Sprite(toScreenX(455), toScreenY(64), toScreenX(32), toScreenY(41), GameTextures.getInstance().bulbRegion, vertexBufferObjectManager);
        // The pivot sits at the top edge, 90 design units in from the left, so the rotation swings
        // the sprite around that top point.
        rotatingSpriteB.setRotationCenter(toScreenX(90), 0);
        rotatingSpriteB.setRotation(30);
        rotatingSpriteD = new Sprite(toScreenX(26), toScreenY(-8), toScreenX(32), toScreenY(41), GameTextures.getInstance().bulbRegion, vertexBufferObjectManager);
        rotatingSpriteD.setRotationCenter(toScreenX(90), 0);
        rotatingSpriteD.setRotation(-30);
        rotatingSpriteG = new Sprite(toScreenX(166), toScreenY(45), toScreenX(32), toScreenY(41), GameTextures.getInstance().bulbRegion, vertexBufferObjectManager);
        // H and F get no initial rotation, and their swing loops oscillate between -10 and 10
        // degrees around 0.
        rotatingSpriteH = new Sprite(toScreenX(250), toScreenY(45), toScreenX(200), toScreenY(540), GameTextures.getInstance().lightBlueRegion, vertexBufferObjectManager);
        rotatingSpriteC = new Sprite(toScreenX(-40), toScreenY(29), toScreenX(200), toScreenY(540), GameTextures.getInstance().lightBlueRegion, vertexBufferObjectManager);
        rotatingSpriteC.setRotationCenter(toScreenX(90), 0);
        rotatingSpriteC.setRotation(-30);
        rotatingSpriteE = new Sprite(toScreenX(390), toScreenY(25), toScreenX(200), toScreenY(540), GameTextures.getInstance().lightPinkRegion, vertexBufferObjectManager);
        rotatingSpriteF = new Sprite(toScreenX(90), toScreenY(45), toScreenX(200), toScreenY(540), GameTextures.getInstance().lightPinkRegion, vertexBufferObjectManager);
        rotatingSpriteE.setRotationCenter(toScreenX(90), 0);
        rotatingSpriteE.setRotation(30);
        // H swings from 10 to -10 and back, 0.8 s each way, for a 1.6 s cycle. E's loop starts at
        // 30 degrees, which is the rotation set on E above, so it starts without a jump. It goes
        // 30→50 in 0.5 s, 50→10 in 1 s and 10→30 in 0.5 s, a 2 s cycle. C mirrors E with negative
        // angles, starting at its -30.
        swingH = new LoopEntityModifier(new SequenceEntityModifier(new RotationAtModifier(0.8f, 10, -10, toScreenX(90), 0), new RotationAtModifier(0.8f, -10, 10, toScreenX(90), 0)));
        swingE = new LoopEntityModifier(new SequenceEntityModifier(new RotationAtModifier(0.5f, 30, 50, toScreenX(90), 0), new RotationAtModifier(1.0f, 50, 10, toScreenX(90), 0), new RotationAtModifier(0.5f, 10, 30, toScreenX(90), 0)));
        swingF = new LoopEntityModifier(new SequenceEntityModifier(new RotationAtModifier(0.8f, -10, 10, toScreenX(90), 0), new RotationAtModifier(0.8f, 10, -10, toScreenX(90), 0)));
        swingC = new LoopEntityModifier(new SequenceEntityModifier(new RotationAtModifier(0.5f, -30, -50, toScreenX(90), 0), new RotationAtModifier(1.0f, -50, -10, toScreenX(90), 0), new RotationAtModifier(0.5f, -10, -30, toScreenX(90), 0)));
        // Must run before any talk animation uses talkDurations, or every frame would last 0 ms.
        initDurations();
        // Handed to SwapCardListener, which gets it when the second flight leg ends. The
        // drop runs from design y -180 to 200 over 3 s.
        MoveYModifier dropModifier = new MoveYModifier(3, toScreenY(-180), toScreenY(200), new SceneSetupListener(this));
        // Two flight legs: 2.5 s from design (560,20) to (-200,280), then 1.6 s to (-100,-100).
        // The drop modifier is handed to the second leg's listener, so the drop comes after about
        // 4.1 s of flight.
        SequenceEntityModifier sequence = new SequenceEntityModifier(new MoveModifier(2.5f, toScreenX(560), toScreenX(-200), toScreenY(20), toScreenY(280)), new MoveModifier(1.6f, toScreenX(-200), toScreenX(-100), toScreenY(280), toScreenY(-100), new SwapCardListener(this, dropModifier)));
        spaceshipSprite.registerEntityModifier(sequence);
    }

    /**
     * Starts the animation for one state and returns at once. Looping animations keep running
     * until a later call replaces or stops them. In every animate call here, the durations array
     * has one entry per frame, so keep the two arrays the same length when editing. Some cases
     * also start a clip.
     */
    public static void playStateAnimation(SongType songType) {
        switch (songType)
        {
            case listen:
                // Stops the head and freezes it on tile 10.
                headSprite.stopAnimation();
                headSprite.setCurrentTileIndex(10);
                break;
            case uLota:
                // The body plays 12 frames at 200 ms, 2.4 s, once, while the head's four-frame
                // loop keeps running afterwards.
                bodySprite.animate(new long[]{200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L},
                        new int[]{2, 2, 4, 5, 4, 5, 4, 5, 4, 5, 4, 5}, false);
                headSprite.animate(new long[]{200L, 200L, 200L, 200L}, new int[]{12, 13, 4, 5}, true);
                break;
            case mudi_hilao:
                headSprite.animate(new long[]{200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L},
                        new int[]{8, 9, 0, 0, 8, 9, 10, 7}, true);
                break;
            case areAiseKese:
                chestSprite.setCurrentTileIndex(1);
                bodySprite.animate(new long[]{200L}, new int[]{1}, false);
                headSprite.animate(new long[]{200L, 200L, 200L}, new int[]{7, 6, 10}, true);
                break;
            case AreRaseed:
                chestSprite.setCurrentTileIndex(1);
                bodySprite.animate(new long[]{200L}, new int[]{1}, false);
                headSprite.animate(new long[]{200L, 200L, 200L}, new int[]{7, 6, 10}, true);
                break;
            case moonLul:
                headSprite.animate(new long[]{200L, 200L, 200L, 200L}, new int[]{1, 2, 4, 5}, true);
                break;
            case songs:
                // The legs loop eight frames at 250 ms, a 2 s cycle, alternating tile 0 with 1 or
                // 2.
                legsSprite.animate(new long[]{250L, 250L, 250L, 250L, 250L, 250L, 250L, 250L},
                        new int[]{0, 1, 0, 1, 0, 2, 0, 2}, true);
                break;
            case TANKU_TANKU:
                headSprite.animate(new long[]{200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L,
                                200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L},
                        new int[]{7, 9, 7, 8, 9, 10, 7, 8, 9, 10, 7, 7, 7, 8, 9, 10, 7, 7, 7}, false);
                break;
            case bhaiyaYetmhrijAIBI:
                headSprite.animate(new long[]{200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L},
                        new int[]{1, 2, 4, 5, 1, 2, 4, 5, 1}, false);
                break;
            case tukar_tukar:
                chestSprite.setCurrentTileIndex(1);
                bodySprite.animate(new long[]{200L}, new int[]{1}, false);
                headSprite.animate(new long[]{200L, 200L, 200L}, new int[]{7, 6, 10}, true);
                break;
            case radio_song:
                // This animate form takes a first and last tile: tiles 0 to 3, with tile 0 held 1
                // s and the other three 100 ms each.
                headSprite.animate(new long[]{1000L, 100L, 100L, 100L}, 0, 3, true);
                bodySprite.animate(new long[]{200L, 200L}, new int[]{6, 0}, false);
                legsSprite.animate(new long[]{250L, 250L, 250L, 250L, 250L, 250L, 250L, 250L},
                        new int[]{0, 1, 0, 1, 0, 2, 0, 2}, true);
                break;
            case achaHumkoSeka:
                headSprite.animate(new long[]{200L, 200L, 200L, 200L}, new int[]{8, 9, 10, 7}, true);
                MusicManager.getInstance().playMusic(MusicManager.getInstance().achaaHamKoSikha, false);
                break;
            case pehchana_ni_humko:
                bodySprite.setCurrentTileIndex(1);
                chestSprite.setCurrentTileIndex(1);
                // Reuses the shared talk arrays, which the constructor fills.
                headSprite.animate(talkDurations, talkFrames, false);
                MusicManager.getInstance().playMusic(MusicManager.getInstance().diologue0, false);
                break;
            case aaacha:
                bodySprite.animate(new long[]{200L, 200L, 200L, 200L}, new int[]{6, 7, 8, 11}, false);
                headSprite.animate(new long[]{200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L},
                        new int[]{14, 15, 16, 17, 15, 15, 15, 15}, false);
                MusicManager.getInstance().playMusic(MusicManager.getInstance().achaFinal, false);
                break;
            case wrong_number:
                bodySprite.animate(new long[]{200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L},
                        new int[]{6, 7, 8, 9, 10, 9, 10, 9}, false);
                headSprite.animate(new long[]{200L, 200L, 200L, 200L, 200L, 200L}, new int[]{1, 2, 4, 5, 4, 5}, false);
                MusicManager.getInstance().playMusic(MusicManager.getInstance().eRongNumberHai, false);
                break;
            case hum_prove_kr_skta:
                bodySprite.animate(new long[]{200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L,
                                200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L},
                        new int[]{2, 3, 2, 3, 3, 3, 3, 3, 3, 4, 5, 4, 5, 4, 5, 4, 5, 4, 5}, false);
                headSprite.animate(new long[]{200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L,
                                200L, 200L, 200L},
                        new int[]{12, 13, 12, 13, 12, 13, 13, 13, 12, 13, 4, 5, 4, 5}, true);
                MusicManager.getInstance().playMusic(MusicManager.getInstance().sochlo, false);
                break;
            case nam_ni_ha_hamara:
                headSprite.animate(new long[]{200L, 200L, 200L, 200L}, new int[]{1, 2, 4, 5}, true);
                break;
            case parwa_check_kro:
                headSprite.animate(new long[]{200L, 200L, 200L, 200L}, new int[]{1, 2, 4, 5}, true);
                break;
            case technology_paryog:
                headSprite.animate(new long[]{200L, 200L, 200L, 200L}, new int[]{1, 2, 4, 5}, true);
                break;
            case bagwan_thappa:
                bodySprite.animate(new long[]{200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L,
                                200L, 200L, 200L},
                        new int[]{2, 2, 2, 2, 4, 5, 4, 5, 4, 5, 4, 5, 4, 5}, false);
                headSprite.animate(new long[]{200L, 200L, 200L, 200L}, new int[]{12, 13, 4, 5}, true);
                break;
            case thulley_E_deko:
                chestSprite.setCurrentTileIndex(1);
                bodySprite.animate(new long[]{200L}, new int[]{1}, false);
                headSprite.animate(new long[]{200L, 200L, 200L}, new int[]{7, 6, 10}, true);
                MusicManager.getInstance().playMusic(MusicManager.getInstance().thullayEDekho, false);
                break;
            case radio:
                // Sets head tile 0 and plays three body frames once. This state starts no clip.
                headSprite.setCurrentTileIndex(0);
                bodySprite.animate(new long[]{200L, 200L, 200L}, new int[]{12, 13, 14}, false);
                break;
            case IDLE:
                // Stops all three animations and returns every part to tile 0. It then restarts
                // the head on tiles 0 to 3: tile 0 for 2 s, then three 100 ms frames, repeating
                // every 2.3 s.
                headSprite.stopAnimation();
                bodySprite.stopAnimation();
                legsSprite.stopAnimation();
                bodySprite.setCurrentTileIndex(0);
                headSprite.setCurrentTileIndex(0);
                chestSprite.setCurrentTileIndex(0);
                headSprite.animate(new long[]{2000L, 100L, 100L, 100L}, 0, 3, true);
                bodySprite.setCurrentTileIndex(0);
                legsSprite.setCurrentTileIndex(0);
                break;
            // SongType values without a case leave the sprites unchanged.
            default:
                break;
        }
    }

    /**
     * Gives every talk frame 200 ms.
     */
    private void initDurations() {
        for (int i = 0; i < talkFrames.length; i++) {
            talkDurations[i] = 200L;
        }
    }

    /**
     * Shows the radio_song animation and then picks one of four clips. Each call draws a fresh
     * random number, so the same clip can come twice in a row, unlike the shuffled order used by
     * the radio tap area.
     */
    final void playRandomRadioSong() {
        Random r = new Random();
        playStateAnimation(SongType.radio_song);
        // nextInt(4) returns 0 to 3, one value for each case.
        switch (r.nextInt(4)) {
            case 0:
                MusicManager.getInstance().playMusic(MusicManager.getInstance().radio1, false);
                break;
            case 1:
                MusicManager.getInstance().playMusic(MusicManager.getInstance().radio2, false);
                break;
            case 2:
                MusicManager.getInstance().playMusic(MusicManager.getInstance().poetry, false);
                break;
            case 3:
                MusicManager.getInstance().playMusic(MusicManager.getInstance().radioNews, false);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the beams and equalizer, starts the looping leg animation, and plays one of six songs
     * chosen at random.
     */
    final void playRandomSong() {
        showRadioControls();
        Random r = new Random();
        Music[] songs = {MusicManager.getInstance().bagwanHaiKahan, MusicManager.getInstance().chaarKadam,
                MusicManager.getInstance().dilDarbadar, MusicManager.getInstance().loveIsWasteOfTime,
                MusicManager.getInstance().nangaPungaDost, MusicManager.getInstance().pkDanceTheme};
        playStateAnimation(SongType.songs);
        // nextInt(6) returns 0 to 5, which matches the six entries of songs.
        MusicManager.getInstance().playMusic(songs[r.nextInt(6)], false);
    }

    final void playRandomPhrase() {
        // n lies between 0 and 12. It picks both the switch case and the phrases entry, so the
        // switch cases and the array must stay in the same order.
        int n = new Random().nextInt(13);
        Music[] phrases = {MusicManager.getInstance().bagwanThappa, MusicManager.getInstance().parwaCheckKro,
                MusicManager.getInstance().namNiHaHamara, MusicManager.getInstance().technologyParyog,
                MusicManager.getInstance().achaFinal, MusicManager.getInstance().areTukarTukar,
                MusicManager.getInstance().bhaiyaYetmhrij, MusicManager.getInstance().tankuTanku,
                MusicManager.getInstance().mudiHilao, MusicManager.getInstance().areAiseKese,
                MusicManager.getInstance().areRaseedToDow, MusicManager.getInstance().moonLul,
                MusicManager.getInstance().uLota};
        switch (n) {
            case 0:
                playStateAnimation(SongType.bagwan_thappa);
                break;
            case 1:
                playStateAnimation(SongType.parwa_check_kro);
                break;
            case 2:
                playStateAnimation(SongType.nam_ni_ha_hamara);
                break;
            case 3:
                playStateAnimation(SongType.technology_paryog);
                break;
            case 4:
                playStateAnimation(SongType.aaacha);
                break;
            case 5:
                playStateAnimation(SongType.tukar_tukar);
                break;
            case 6:
                playStateAnimation(SongType.bhaiyaYetmhrijAIBI);
                break;
            case 7:
                playStateAnimation(SongType.TANKU_TANKU);
                break;
            case 8:
                playStateAnimation(SongType.mudi_hilao);
                break;
            case 9:
                playStateAnimation(SongType.areAiseKese);
                break;
            case 10:
                playStateAnimation(SongType.AreRaseed);
                break;
            case 11:
                playStateAnimation(SongType.moonLul);
                break;
            case 12:
                playStateAnimation(SongType.uLota);
                break;
            default:
                playStateAnimation(SongType.nam_ni_ha_hamara);
                break;
        }
        // Played after the animation has been set up, so the clip and the animation start in the
        // same call.
        MusicManager.getInstance().playMusic(phrases[n], false);
    }

    // Scales a coordinate from the 540-wide design layout to the camera width
    public float toScreenX(float value) {
        // Multiplying by 100 and then dividing by 100 cancel out. With a 1080-wide camera, 270 →
        // 270*100/540 = 50 → 50*1080/100 = 540. Values above 540 or below 0 land off screen.
        return (((value * 100) / 540) * cameraWidth) / 100;
    }

    /**
     * Starts danceSong, the clip that stopRadioMode stops by name.
     */
    public void playTapSound() {
        MusicManager.getInstance().playMusic(MusicManager.getInstance().danceSong, false);
    }

    /**
     * The ScreenCapture entity is attached to this scene so that it takes part in drawing, and the
     * capture is sized to SceneManager's screen width and height rather than to the camera. The
     * result goes to a ScreenCaptureHandler built on this scene.
     */
    public void captureScreen(String f) {
        ScreenCapture screenCapture = new ScreenCapture();
        screenShotFileName = f + System.currentTimeMillis() + ".png";
        attachChild(screenCapture);
        screenCapture.capture(SceneManager.screenWidth, SceneManager.screenHeight, screenShotFileName, new ScreenCaptureHandler(this));
    }

    // Scales a coordinate from the 960-high design layout to the camera height
    public float toScreenY(float value) {
        return (((value * 100) / 960) * cameraHeight) / 100;
    }

    /**
     * Covers the whole camera. It is attached after every other child, so it draws on top of them.
     */
    public void createOverlay() {
        flashOverlay = new AnimatedSprite(0, 0, cameraWidth, cameraHeight, GameTextures.getInstance().screenCaptureTiles, SceneManager.instance.getVertexBufferObjectManager());
        attachChild(flashOverlay);
    }

    /**
     * Starts radio mode if it is off, and otherwise hands over to stopRadioMode.
     */
    public void toggleRadioMode() {
        if (!radioActive) {
            rotatingSpriteH.setVisible(true);
            rotatingSpriteE.setVisible(true);
            rotatingSpriteF.setVisible(true);
            rotatingSpriteC.setVisible(true);
            rotatingSpriteA.setVisible(false);
            rotatingSpriteB.setVisible(false);
            rotatingSpriteG.setVisible(false);
            rotatingSpriteD.setVisible(false);
            rotatingSpriteH.registerEntityModifier(swingH);
            rotatingSpriteE.registerEntityModifier(swingE);
            rotatingSpriteF.registerEntityModifier(swingF);
            rotatingSpriteC.registerEntityModifier(swingC);
            // Equalizer tiles 0 to 7, 100 ms each, looping in a 0.8 s cycle.
            equalizerSprite.animate(new long[]{100L, 100L, 100L, 100L, 100L, 100L, 100L, 100L},
                    0, 7, true);
            // The character's upper parts are hidden while the dance sprite stands in for them.
            // The legs stay visible and are animated below.
            bodySprite.setVisible(false);
            headSprite.setVisible(false);
            chestSprite.setVisible(false);
            radioDanceSprite.setVisible(true);
            radioActive = true;
            // Tiles 6, 7 and 8 get 100 ms and every other tile gets 200 ms. For example, the run
            // 6, 7, 8 lasts 0.3 s, while 12, 13 lasts 0.4 s.
            for (int c = 0; c < radioFrames.length; c++) {
                if (radioFrames[c] != 6 && radioFrames[c] != 7 && radioFrames[c] != 8) {
                    frameDuration[c] = 200L;
                } else {
                    frameDuration[c] = 100L;
                }
            }
            // Not looped, so the dance plays through once and stops on its last frame.
            radioDanceSprite.animate(frameDuration, radioFrames, false);
            legsSprite.animate(new long[]{250L, 250L, 250L, 250L, 250L, 250L, 250L, 250L}, new int[]{0, 1, 0, 1, 0, 2, 0, 2}, true);
            playTapSound();
            // Returns here so that the stop path below runs only when radio mode was already on.
            return;
        }
        stopRadioMode();
    }

    /**
     * Does nothing when radio mode is off, so callers use it before other actions without checking
     * the flag.
     */
    public void stopRadioMode() {
        if (radioActive) {
            swingH.reset();
            rotatingSpriteH.unregisterEntityModifier(swingH);
            swingE.reset();
            rotatingSpriteE.unregisterEntityModifier(swingE);
            swingF.reset();
            rotatingSpriteF.unregisterEntityModifier(swingF);
            swingC.reset();
            rotatingSpriteC.unregisterEntityModifier(swingC);
            equalizerSprite.stopAnimation();
            equalizerSprite.setCurrentTileIndex(0);
            bodySprite.setVisible(true);
            headSprite.setVisible(true);
            chestSprite.setVisible(true);
            legsSprite.stopAnimation();
            legsSprite.setCurrentTileIndex(0);
            radioDanceSprite.setVisible(false);
            radioActive = false;
            // Stops only danceSong. Other clips are stopped by the callers' stopAllMusic.
            MusicManager.getInstance().stopMusic(MusicManager.getInstance().danceSong);
            rotatingSpriteH.setVisible(false);
            rotatingSpriteE.setVisible(false);
            rotatingSpriteF.setVisible(false);
            rotatingSpriteC.setVisible(false);
            rotatingSpriteA.setVisible(true);
            rotatingSpriteB.setVisible(true);
            rotatingSpriteG.setVisible(true);
            rotatingSpriteD.setVisible(true);
        }
    }

    /**
     * Same visual change as starting radio mode, but it leaves radioActive, the body-part
     * visibility and the dance sprite alone.
     */
    public void showRadioControls() {
        rotatingSpriteH.setVisible(true);
        rotatingSpriteE.setVisible(true);
        rotatingSpriteF.setVisible(true);
        rotatingSpriteC.setVisible(true);
        rotatingSpriteA.setVisible(false);
        rotatingSpriteB.setVisible(false);
        rotatingSpriteG.setVisible(false);
        rotatingSpriteD.setVisible(false);
        rotatingSpriteH.registerEntityModifier(swingH);
        rotatingSpriteE.registerEntityModifier(swingE);
        rotatingSpriteF.registerEntityModifier(swingF);
        rotatingSpriteC.registerEntityModifier(swingC);
        equalizerSprite.animate(new long[]{100L, 100L, 100L, 100L, 100L, 100L, 100L, 100L},
                0, 7, true);
    }

    /**
     * Reverses showRadioControls and also clears songListOpen.
     */
    public void hideRadioControls() {
        swingH.reset();
        rotatingSpriteH.unregisterEntityModifier(swingH);
        swingE.reset();
        rotatingSpriteE.unregisterEntityModifier(swingE);
        swingF.reset();
        rotatingSpriteF.unregisterEntityModifier(swingF);
        swingC.reset();
        rotatingSpriteC.unregisterEntityModifier(swingC);
        equalizerSprite.stopAnimation();
        equalizerSprite.setCurrentTileIndex(0);
        rotatingSpriteH.setVisible(false);
        rotatingSpriteE.setVisible(false);
        rotatingSpriteF.setVisible(false);
        rotatingSpriteC.setVisible(false);
        rotatingSpriteA.setVisible(true);
        rotatingSpriteB.setVisible(true);
        rotatingSpriteG.setVisible(true);
        rotatingSpriteD.setVisible(true);
        // Also stops the leg loop that the songs state starts.
        legsSprite.stopAnimation();
        legsSprite.setCurrentTileIndex(0);
        songListOpen = false;
    }

    /**
     * Nothing is reset while the popup is showing. Otherwise launchBlocked and screenshotEnabled
     * are reset here, which re-enables the about, more-apps, share and screenshot actions.
     */
    public void onResumeScene()
    {
        // Returns early while SceneManager's ad manager reports an interstitial showing, so no
        // state changes then.
        if (SceneManager.instance.adManager.interstitialShowing) {
            return;
        } else {
            MusicManager.getInstance().stopAllMusic();
            active = true;
            launchBlocked = false;
            screenshotEnabled = true;
            // With radioActive true, toggleRadioMode takes its stop path, so resuming always
            // leaves radio mode.
            if (radioActive) {
                toggleRadioMode();
            }
            // Stops the recorder with false and clears it, then shows the record button's idle
            // tile 0.
            SceneManager.instance.recorder.stop(false);
            SceneManager.instance.recorder.reset();
            if (recordButton.getCurrentTileIndex() != 0)
                recordButton.setCurrentTileIndex(0);
        }
    }

    /**
     * Runs three passes on each event. First, every button not under the finger goes back to tile
     * 0, so sliding off a pressed button clears its highlight. Then a press lights the first
     * matching button, in else-if order. Finally a release runs the first matching action. The
     * record button is absent from the first pass because its tile shows recording state.
     */
    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        float x = pSceneTouchEvent.getX();
        float y = pSceneTouchEvent.getY();
        if (!radioButton.contains(x, y))
        {
            radioButton.setCurrentTileIndex(0);
        }
        if (!songsButton.contains(x, y))
        {
            songsButton.setCurrentTileIndex(0);
        }
        if (!aboutButton.contains(x, y))
        {
            aboutButton.setCurrentTileIndex(0);
        }
        if (!screenshotButton.contains(x, y))
        {
            screenshotButton.setCurrentTileIndex(0);
        }
        if (!dialogueButton.contains(x, y))
        {
            dialogueButton.setCurrentTileIndex(0);
        }
        if (!moreAppsButton.contains(x, y))
        {
            moreAppsButton.setCurrentTileIndex(0);
        }
        if (!shareButton.contains(x, y))
        {
            shareButton.setCurrentTileIndex(0);
        }
        // No press or release is handled while SceneManager is exiting. Only the first matching
        // branch runs, so the order decides which control wins where areas overlap.
        if (pSceneTouchEvent.isActionDown() && !SceneManager.instance.exiting)
        {
            if (songsButton.contains(x, y))
            {
                songsButton.setCurrentTileIndex(1);
                return true;
            }
            else if (aboutButton.contains(x, y))
            {
                aboutButton.setCurrentTileIndex(1);
                return true;
            }
            else if (moreAppsButton.contains(x, y) && !launchBlocked)
            {
                moreAppsButton.setCurrentTileIndex(1);
                return true;
            }
            else if (shareButton.contains(x, y) && !launchBlocked)
            {
                shareButton.setCurrentTileIndex(1);
                return true;
            }
            else if (dialogueButton.contains(x, y))
            {
                dialogueButton.setCurrentTileIndex(1);
                return true;
            }
            else if (radioTapArea.contains(x, y))
            {
                // Stop-recording pattern used before most actions: if the record button is lit or
                // the recorder is recording, reset the button, stop the recorder with false and
                // return the character to IDLE. Only the record button's own release passes true.
                if (recordButton.getCurrentTileIndex() != 0 ||
                        SceneManager.instance.recorder.recording) {
                    recordButton.setCurrentTileIndex(0);
                    SceneManager.instance.recorder.stop(false);
                    playStateAnimation(SongType.IDLE);
                }
                // Clears any playing clip and radio mode, then starts the radio_song animation
                // before choosing the clip.
                MusicManager.getInstance().stopAllMusic();
                stopRadioMode();
                playStateAnimation(SongType.radio_song);
                // Radio clips play in the order shuffled at construction, moving one step each
                // tap. radioIndex wraps from 4 back to 0, so all four play before any repeats.
                switch (radioOrder[radioIndex]) {
                    case 0:
                        MusicManager.getInstance().playMusic
                                (MusicManager.getInstance().radio1,
                                        false);
                        break;
                    case 1:
                        MusicManager.getInstance().playMusic
                                (MusicManager.getInstance().radio2,
                                        false);
                        break;
                    case 2:
                        MusicManager.getInstance().playMusic
                                (MusicManager.getInstance().poetry, false);
                        break;
                    case 3:
                        MusicManager.getInstance().playMusic
                                (MusicManager.getInstance().radioNews,
                                        false);
                        break;
                    default:
                        break;
                }
                // With radioOrder {2, 0, 3, 1}, taps play poetry, radio1, radioNews, radio2, and
                // then poetry again.
                radioIndex++;
                if (radioIndex == 4) {
                    radioIndex = 0;
                }
                return true;
            }
            else if (screenshotButton.contains(x, y))
            {
                screenshotButton.setCurrentTileIndex(1);
                return true;
            }
            else if (radioButton.contains(x, y)) {
                radioButton.setCurrentTileIndex(1);
                return true;
            }
            else if (headSprite.contains(x, y)) {
                if (recordButton.getCurrentTileIndex() != 0 ||
                        SceneManager.instance.recorder.recording) {
                    recordButton.setCurrentTileIndex(0);
                    SceneManager.instance.recorder.stop(false);
                    playStateAnimation(SongType.IDLE);
                }
                MusicManager.getInstance().stopAllMusic();
                stopRadioMode();

                switch (phraseOrder[phraseIndex])
                {
                    case 0:
                        playStateAnimation(SongType.wrong_number);
                        break;
                    case 1:
                        playStateAnimation(SongType.hum_prove_kr_skta);
                        break;
                    case 2:
                        playStateAnimation(SongType.achaHumkoSeka);
                        break;
                    case 3:
                        playStateAnimation(SongType.thulley_E_deko);
                        break;
                    case 4:
                        playStateAnimation(SongType.radio);
                        break;
                    default:
                        break;
                }
                // phraseOrder has five entries, so after index 4 the next tap reads index 0.
                if (phraseIndex == 4) {
                    phraseIndex = 0;
                } else {
                    phraseIndex++;
                }
                return true;
            }
        }
        // Release actions. Most buttons were only highlighted on press and do their work here.
        if (pSceneTouchEvent.isActionUp() && !SceneManager.instance.exiting)
        {
            if (songsButton.contains(x, y))
            {
                if (recordButton.getCurrentTileIndex() != 0 || SceneManager.instance.recorder.recording) {
                    recordButton.setCurrentTileIndex(0);
                    SceneManager.instance.recorder.stop(false);
                    playStateAnimation(SongType.IDLE);
                }
                songsButton.setCurrentTileIndex(0);
                MusicManager.getInstance().stopAllMusic();
                stopRadioMode();

                // Also clears the dialogue button's highlight.
                dialogueButton.setCurrentTileIndex(0);
                // The songs button toggles. The first release opens the song list with the
                // beams showing, and the next release hides them again.
                if (songListOpen) {
                    hideRadioControls();
                    songListOpen = false;
                }
                else {
                    songListOpen = true;

                    showRadioControls();
                    // With modalDraw false and modalUpdate and modalTouch true, this scene stays
                    // drawn behind the song list but is neither updated nor sent touches until the
                    // child scene is cleared.
                    setChildScene(new SongSelectScene(cameraWidth,
                            cameraHeight, vertexBufferObjectManager,
                            SceneManager.instance.font), false, true, true);
                }
                return true;
            }
            else if (aboutButton.contains(x, y) && !launchBlocked)
            {
                // Set before the launch, so a second release cannot open about again until
                // onResumeScene clears the flag.
                launchBlocked = true;
                aboutButton.setTag(1);
                {
                    if (recordButton.getCurrentTileIndex() != 0 ||
                            SceneManager.instance.recorder.recording) {
                        recordButton.setCurrentTileIndex(0);
                        SceneManager.instance.recorder.stop(false);
                        playStateAnimation(SongType.IDLE);
                    }
                    aboutButton.setCurrentTileIndex(0);
                    SceneManager.instance.openAboutUs();

                }
                return true;
            }
            else if (dialogueButton.contains(x, y)) {
                if (recordButton.getCurrentTileIndex() != 0 ||
                        SceneManager.instance.recorder.recording) {
                    recordButton.setCurrentTileIndex(0);
                    SceneManager.instance.recorder.stop(false);
                    playStateAnimation(SongType.IDLE);
                }
                MusicManager.getInstance().stopAllMusic();
                stopRadioMode();
                dialogueButton.setCurrentTileIndex(0);
                // Same modal flags as the song list: drawn behind, not updated and not touched.
                setChildScene(new DialogueScene(cameraWidth, cameraHeight,
                        vertexBufferObjectManager, SceneManager.instance.font),
                        false, true, true);
                return true;
            }
            else if (screenshotButton.contains(x, y) && MainScene.screenshotEnabled)
            {
                if (recordButton.getCurrentTileIndex() != 0 || SceneManager.instance.recorder.recording) {
                    recordButton.setCurrentTileIndex(0);
                    SceneManager.instance.recorder.stop(false);
                    playStateAnimation(SongType.IDLE);
                }
                // Cleared before capturing, so a repeated release is ignored until onResumeScene
                // runs.
                MainScene.screenshotEnabled = false;
                MusicManager.getInstance().stopAllMusic();
                screenshotButton.setCurrentTileIndex(0);
                // The capture path is the external storage directory plus "/Screen", followed by
                // the timestamp that captureScreen adds.
                captureScreen(Environment.getExternalStorageDirectory() + "/Screen");
                createOverlay();
                return true;
            }
            else if (radioButton.contains(x, y)) {
                if (recordButton.getCurrentTileIndex() != 0 || SceneManager.instance.recorder.recording) {
                    recordButton.setCurrentTileIndex(0);
                    SceneManager.instance.recorder.stop(false);
                    playStateAnimation(SongType.IDLE);
                }
                radioButton.setCurrentTileIndex(0);
                // Music is stopped first. When this toggle turns radio mode off, stopRadioMode's
                // danceSong stop therefore finds it already stopped.
                MusicManager.getInstance().stopAllMusic();
                toggleRadioMode();
                return true;
            }
            else if (moreAppsButton.contains(x, y) && !launchBlocked)
            {
                launchBlocked = true;
                if (recordButton.getCurrentTileIndex() != 0 || SceneManager.instance.recorder.recording) {
                    recordButton.setCurrentTileIndex(0);
                    SceneManager.instance.recorder.stop(false);
                    playStateAnimation(SongType.IDLE);
                }
                moreAppsButton.setTag(1);
                moreAppsButton.setCurrentTileIndex(0);
                // Opens a store listing with ACTION_VIEW. NEW_TASK is set because the activity is
                // started through SceneManager.instance.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
                SceneManager.instance.startActivity(intent);
                return true;
            }
            else if (shareButton.contains(x, y) && !launchBlocked)
            {
                launchBlocked = true;
                if (recordButton.getCurrentTileIndex() != 0 || SceneManager.instance.recorder.recording) {
                    recordButton.setCurrentTileIndex(0);
                    SceneManager.instance.recorder.stop(false);
                    playStateAnimation(SongType.IDLE);
                }
                shareButton.setTag(1);
                shareButton.setCurrentTileIndex(0);
                Intent sharingIntent = new Intent();
                sharingIntent.setAction(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Talking Pk");
                // The shared link ends with this app's own package name from getPackageName, so it
                // follows the package without edits.
                sharingIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        "I have just found this interesting application \"Talking Pk\" - Download here: https://play.google.com/store/apps/details?id="
                                + SceneManager.instance
                                .getPackageName());
                sharingIntent.setType("text/plain");
                // Sends plain text through a system chooser titled "Share via".
                SceneManager.instance.startActivity(Intent.createChooser(
                        sharingIntent, "Share via"));
                return true;
            }
            else if (recordButton.contains(x, y)) {
                MusicManager.instance.stopAllMusic();
                stopRadioMode();
                if (recordButton.getCurrentTileIndex() == 0)
                {
                    if (!SceneManager.instance.recorder.recording) {
                        SceneManager.instance.recorder.reset();
                        recordButton.setCurrentTileIndex(1);
                        SceneManager.instance.recorder.start();
                    }
                } else {
                    if (SceneManager.instance.recorder.recording) {
                        recordButton.setCurrentTileIndex(0);
                        SceneManager.instance.recorder.stop(true);
                    }
                }
                return true;
            }
        }
        // Moves, releases outside every control, and all events while exiting are reported as
        // unhandled.
        return false;
    }

}
