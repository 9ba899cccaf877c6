/*
 * Shows a static about screen as its own AndEngine activity: a full-screen background and a light
 * sprite that swings back and forth without end. onCreateEngineOptions reads the display size into
 * the static screenWidth and screenHeight, and every later step depends on it. onCreateResources
 * packs both images into one atlas, and onCreateScene sizes the sprites with toScreenX and
 * toScreenY, which scale from a 540x960 layout to that size. The engine updates at a fixed 60
 * steps per second.
 */
package com.zalrotec.talking_pk.GameManagers;

import com.iinmobi.adsdklib.AdSdk;

import org.andengine.engine.Engine;
import org.andengine.engine.FixedStepEngine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationAtModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder.TextureAtlasBuilderException;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class AboutUs extends SimpleBaseGameActivity 
{
	private BuildableBitmapTextureAtlas atlas;
	public Scene scene;
	private TextureRegion backgroundRegion;
	private TextureRegion lightRegion;
	public BoundCamera camera;

		/**
		 * These are static, so they keep the last measured display size across instances. Until
		 * onCreateEngineOptions runs, the 540x960 defaults make toScreenX and toScreenY return
		 * their input unchanged.
		 */
		public static int screenWidth=540;
		public static int screenHeight=960;				
		
		
		// Scales a y value of the 540x960 layout to the actual screen height
		public float toScreenY(float value)
		{
			// The arithmetic is float because value is a float. For example, value 16 on a
			// 1920-pixel-high screen gives 16*100/960*1920/100 = 32.
			return (value*100/960*screenHeight/100);
		}
		
		// Scales an x value of the 540x960 layout to the actual screen width
		public float toScreenX(float value)
		{
			return (value*100/540*screenWidth/100);
		}
		
		
		@Override
	    public Engine onCreateEngine(final EngineOptions pEngineOptions)
	    {
	            return new FixedStepEngine(pEngineOptions, 60);
	    }
		
		
	    @Override
	    public EngineOptions onCreateEngineOptions()
	    {

			
	    	// This must run before the scene is built, because the camera, the resolution policy
	    	// and all sprite scaling use these sizes.
	    	screenWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth();
			screenHeight = getWindow().getWindowManager().getDefaultDisplay().getHeight();
			this.camera = new BoundCamera(0, 0, screenWidth, screenHeight);
			
	        final EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_SENSOR, new RatioResolutionPolicy(screenWidth, screenHeight), this.camera );

	        engineOptions.getAudioOptions().setNeedsMusic(true);
	        engineOptions.getRenderOptions().setDithering(true);
	        
	        return engineOptions;
	    }

	    @Override
	    protected void onCreateResources() 
	    {
	    	
	    	String folderPrefix= "gfx/";
	    	// The factory class itself holds the base path, so it also applies to any
	    	// createFromAsset call that follows anywhere in the app.
	    	BitmapTextureAtlasTextureRegionFactory.setAssetBasePath(folderPrefix);

	    	atlas = new BuildableBitmapTextureAtlas(this.getTextureManager(), 2000, 2000, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
	    
	    	backgroundRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, this, "about_bg.png");
	    	lightRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, this, "about_light.png");
	    	
	    	// load runs only if build succeeds. On a TextureAtlasBuilderException the trace is
	    	// printed and the atlas is never loaded.
	    	try {
				atlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(1, 1, 1));
				atlas.load();

			} catch (final TextureAtlasBuilderException e) {
				e.printStackTrace();
			}

	    }

	    @Override
	    protected Scene onCreateScene() 
	    {
	            this.scene = new Scene();
	           
	            Sprite background = new Sprite(0,0, screenWidth, screenHeight,this.backgroundRegion,this.getVertexBufferObjectManager());
	            scene.attachChild(background);
	            
	            // The layout box runs from 60,16 to 460,716 in 540x960 units. On a 1080x1920
	            // screen that becomes x 120, y 32, width 800, height 1400.
	            Sprite light = new Sprite(toScreenX(60),toScreenY(16), toScreenX(400),toScreenY(700),this.lightRegion,this.getVertexBufferObjectManager());
	            scene.attachChild(light);
	            
	            
	           
	            // The swing is ±10 degrees at any width. Each leg takes 1 s and pivots at the top edge.
	            IEntityModifier rotation = new SequenceEntityModifier( 
	            		new RotationAtModifier(1, -10, 10, toScreenX(195), 0),
	            		new RotationAtModifier(1, 10, -10, toScreenX(195), 0)
	            		);
	            
	            // Without a loop count, LoopEntityModifier repeats the sequence indefinitely. The
	            // pivot x scales with the width, so 195 becomes 390 on a 1080-wide screen.
	            rotationLoop = new LoopEntityModifier(rotation);
	            light.registerEntityModifier(rotationLoop);
	            return this.scene;
	    }
	    
	    private LoopEntityModifier rotationLoop;
	    

	    
	    @Override
		protected void onDestroy() 
		{
		 
	 		super.onDestroy();
	 		AdSdk.dismissFloat(this);
		}
	
}
