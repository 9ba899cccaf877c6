/*
 * Holds, through one shared instance, the texture regions the main game uses, packed into ten
 * AndEngine atlases. loadTextures frees any atlases from a previous load and creates fresh ones.
 * It then registers each image as a plain or tiled region in one of them, and builds and loads
 * every atlas; regions have texture data only after that build and load. unloadTextures later
 * frees just the spaceship and smoke atlases and clears the regions tied to them, leaving the rest
 * loaded until the next loadTextures.
 */
package com.zalrotec.talking_pk.GameManagers;

import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.SimpleLayoutGameActivity;

public class GameTextures
{
    /**
     * Created eagerly when the class loads. getInstance returns this same object, and the field is
     * public and not final, so code can also reach it directly.
     */
    public static GameTextures INSTANCE = new GameTextures();

    /**
     * Each atlas holds the images assigned to it in loadTextures, often several; for example,
     * backgroundAtlas packs bg, rock_star and dj.
     */
    public BuildableBitmapTextureAtlas backgroundAtlas;
    public TiledTextureRegion backgroundTiles;
    
    public BuildableBitmapTextureAtlas handsAtlas;
    public TiledTextureRegion handsTiles;
    
    public BuildableBitmapTextureAtlas headAtlas;
    public TiledTextureRegion headTiles;
    
    public BuildableBitmapTextureAtlas bodyAtlas;
    public TiledTextureRegion bodyTiles;
    
    public BuildableBitmapTextureAtlas danceAtlas;
    public TiledTextureRegion danceTiles;
    
    public BuildableBitmapTextureAtlas legsAtlas;
    public TiledTextureRegion legsTiles;
    
    /**
     * This is the only private atlas. lightBlueRegion, lightPinkRegion and screenCaptureTiles live
     * in it.
     */
    private BuildableBitmapTextureAtlas lightAtlas;
    public TextureRegion lightBlueRegion;
    
    public TextureRegion lightPinkRegion;
    
    
    public BuildableBitmapTextureAtlas spaceshipAtlas;
    public TextureRegion spaceshipRegion;

    public BuildableBitmapTextureAtlas smokeAtlas;
    public TiledTextureRegion smokeTiles;

    /**
     * Packs capture_bg, the button sheets and both description images.
     */
    public BuildableBitmapTextureAtlas uiAtlas;
    
    public TextureRegion extraRegion;
    public TiledTextureRegion extraTiles;
    
    public TextureRegion characterRegion;
    
    public TiledTextureRegion rockStarTiles;
    public TiledTextureRegion djTiles;
    
    public TiledTextureRegion lightingRimTiles;
    public TiledTextureRegion lightsFloorTiles;

    public TiledTextureRegion screenCaptureTiles;
    
    public TextureRegion bulbRegion;
    
    public TextureRegion blankSheetRegion;
     			
    
    public TextureRegion captureBackgroundRegion;
    public TiledTextureRegion shareButtonRegion;
    public TiledTextureRegion moreButtonRegion;
    public TiledTextureRegion exitButtonRegion;
    public TiledTextureRegion flashButtonRegion;
    
    public TiledTextureRegion dialoguesButtonRegion;
    public TiledTextureRegion aboutButtonRegion;
    
    /**
     * The Alt regions load more.png and share.png a second time, so each of those images is packed
     * twice into uiAtlas as an independent region.
     */
    public TiledTextureRegion moreButtonAltRegion;
    public TiledTextureRegion shareButtonAltRegion;
    public TiledTextureRegion recordButtonRegion;
    public TiledTextureRegion listButtonRegion;
    
    public TextureRegion  sloganDescRegion;
    public TextureRegion songsDescRegion;
    
    
    
    public static GameTextures getInstance()
    {
        return INSTANCE;
    }

	/**
	 * Region creation must come before build, because build packs only the sources already added
	 * to an atlas.
	 */
	public void loadTextures(SimpleLayoutGameActivity activity) 
	{
		// A load after an earlier one first frees the atlases that it replaces. The spaceship and
		// smoke atlases are null here once unloadTextures has run.
		if (this.backgroundAtlas != null)
		{
			// Checking backgroundAtlas alone covers all eight atlases in this block, because
			// loadTextures always assigns them together.
			this.backgroundAtlas.unload();
			this.handsAtlas.unload();
			this.headAtlas.unload();
			this.bodyAtlas.unload();
			this.uiAtlas.unload();
			this.danceAtlas.unload();
			this.legsAtlas.unload();
			this.lightAtlas.unload();
		}
		if (this.spaceshipAtlas != null)
		{
			this.spaceshipAtlas.unload();
			this.smokeAtlas.unload();
		}
		// Each call creates fresh atlases, and the old ones unloaded above are simply replaced.
		// Sizes are in pixels, and every atlas uses bilinear filtering with premultiplied alpha.
		this.spaceshipAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2000, 2000, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.smokeAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2000, 2048, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.backgroundAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2000, 2000, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.handsAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2048, 2000, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.headAtlas =  new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2000, 2000, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.bodyAtlas =  new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2000, 2000, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.uiAtlas =  new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2000, 2000, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		this.danceAtlas =  new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2048, 2048, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.legsAtlas =  new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2000, 2000, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.lightAtlas =  new BuildableBitmapTextureAtlas(activity.getTextureManager(), 2000, 2000, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		this.spaceshipRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.spaceshipAtlas, activity, "spaceship.png");
		// createTiledFromAsset takes columns then rows, so bg.png is split into 2 frames side by
		// side.
		this.backgroundTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.backgroundAtlas, activity, "bg.png", 2, 1);
		
		// smoke12.png is cut 2x2 into 4 frames. characterRegion shares the spaceship atlas, so
		// unloadTextures clears it along with that atlas.
		this.smokeTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.smokeAtlas, activity, "smoke12.png", 2, 2);
		this.characterRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.spaceshipAtlas, activity, "character.png");
		
		// 5 columns by 3 rows gives 15 hand frames. The head and dance sheets below are 4x5, 20
		// frames each.
		this.handsTiles =  BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.handsAtlas, activity, "hands.png", 5, 3);
		this.bodyTiles =  BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.bodyAtlas, activity, "body.png", 2, 1);
		this.headTiles =  BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.headAtlas, activity, "head.png", 4, 5);
		this.rockStarTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.backgroundAtlas, activity, "rock_star.png", 2, 1);
		this.djTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.backgroundAtlas, activity, "dj.png", 2, 1);
		
		
		this.danceTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.danceAtlas, activity, "dance_spritesheet.png", 4, 5);
		
		this.legsTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.legsAtlas, activity, "legs_dance.png", 2, 2);
		// legsAtlas also holds lighting_rim (2x4, 8 frames) and lights_floor as a single-frame
		// tiled region.
		this.lightingRimTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.legsAtlas, activity, "lighting_rim.png", 2, 4);
		this.lightsFloorTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.legsAtlas, activity, "lights_floor.png", 1, 1);
		
		this.screenCaptureTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.lightAtlas, activity, "screen_capture.png", 2, 1);
		this.lightBlueRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.lightAtlas, activity, "light_blue.png");
		this.lightPinkRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.lightAtlas, activity, "light_pink.png");
		
		// bulb and blank_sheet are packed into the hands and head atlases rather than atlases of
		// their own.
		this.bulbRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.handsAtlas, activity, "bulb.png");
		this.blankSheetRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.headAtlas, activity, "blank_sheet.png");
		
		this.captureBackgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.uiAtlas, activity, "capture_bg.png");
		// The buttons are 2x1 sheets with two frames each.
		this.shareButtonRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.uiAtlas, activity, "share.png", 2, 1);
		this.moreButtonRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.uiAtlas, activity, "more.png", 2, 1);
		this.aboutButtonRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.uiAtlas, activity, "about.png", 2, 1);
		this.moreButtonAltRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.uiAtlas, activity, "more.png", 2, 1);
		this.shareButtonAltRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.uiAtlas, activity, "share.png", 2, 1);
		this.recordButtonRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.uiAtlas, activity, "record.png", 2, 1);
		
		
		this.exitButtonRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.uiAtlas, activity, "exit.png", 2, 1);
		this.flashButtonRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.uiAtlas, activity, "flash.png", 2, 1);
		this.dialoguesButtonRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.uiAtlas, activity, "dialogues.png", 2, 1);
		this.listButtonRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(this.uiAtlas, activity, "list.png", 2, 1);
		
		this.sloganDescRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.uiAtlas, activity, "slogan_des.png");
		this.songsDescRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(this.uiAtlas, activity, "songs_des.png");
		
		
		
		
		try 
		{
			// The builder arguments give 1-pixel border spacing, source spacing and padding. If
			// any build in this block throws, the atlases after it in the block are neither built
			// nor loaded.
			this.spaceshipAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			this.spaceshipAtlas.load();
			
			this.smokeAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			this.smokeAtlas.load();
			
			this.backgroundAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			this.backgroundAtlas.load();
			
			this.handsAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			this.handsAtlas.load();
			
			this.headAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			this.headAtlas.load();
			
			this.uiAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			this.uiAtlas.load();
			
			this.danceAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			this.danceAtlas.load();
			
			this.legsAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			this.legsAtlas.load();
			
			this.lightAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			this.lightAtlas.load();

		} 
		catch (final TextureAtlasBuilderException e) 
		{
			e.printStackTrace();
		}
		
		
		
		try 
		{
			// This is a separate try, so bodyAtlas is built and loaded even when one of the
			// atlases above failed.
			this.bodyAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
			this.bodyAtlas.load();
			
		} 
		catch (final TextureAtlasBuilderException e) 
		{
			e.printStackTrace();
		}

	}
	
	/**
	 * Requires a prior loadTextures, because it calls unload on both atlases directly. The other
	 * eight atlases and their regions stay loaded.
	 */
	public void unloadTextures() 
	{
		this.spaceshipAtlas.unload();
		this.smokeAtlas.unload();
		
		// Nulling the atlases makes the next loadTextures skip unloading them again.
		this.spaceshipAtlas = null;
		this.smokeAtlas = null;
		
		// The regions from spaceshipAtlas are cleared along with it. rock_star, the buttons and
		// the other regions from the remaining atlases stay usable.
		this.extraRegion= null;
		this.spaceshipRegion = null;
		this.extraTiles = null;
		
		this.characterRegion = null;
	}
	
	
}
