/*
 * Main AndEngine activity. It sizes the camera to the display, loads the font, textures and music,
 * then builds the MainScene and logs a screen view. Around that it runs an interstitial ad, which
 * is set up with the layout, started on resume and destroyed on pause, with delayed retries. It
 * also schedules a one-time-installed alarm that repeats every three days, and handles a back
 * press by playing a random voice clip before the quit dialog. Other classes reach it through the
 * static instance, which is set in onCreateEngineOptions.
 */
package com.zalrotec.talking_pk;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.iinmobi.adsdklib.AdSdk;
import com.zalrotec.talking_pk.GameManagers.AboutUs;
import com.zalrotec.talking_pk.GameManagers.AlarmReceiver;
import com.zalrotec.talking_pk.GameManagers.AppPreferences;
import com.zalrotec.talking_pk.GameManagers.AudioRecorder;
import com.zalrotec.talking_pk.GameManagers.GameTextures;
import com.zalrotec.talking_pk.GameManagers.MusicManager;
import com.zalrotec.talking_pk.GameManagers.SongType;
import com.zalrotec.talking_pk.ads.AdController;

import java.util.Calendar;
import java.util.Random;

import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.FixedStepEngine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.ui.activity.SimpleLayoutGameActivity;
import org.andengine.util.color.Color;

public class SceneManager extends SimpleLayoutGameActivity {
	/**
	 * Set in onCreateEngineOptions; scenes use it for resources, the context and the current
	 * scene.
	 */
	public static SceneManager instance = null;
	public Scene scene;
	Handler handler = new Handler();
	public BoundCamera camera;
	/**
	 * These default to the 540x960 design size until onCreateEngineOptions replaces them with the
	 * display size.
	 */
	public static int screenWidth=540,screenHeight=960;
	public AudioRecorder recorder = new AudioRecorder();
	public boolean exiting = false;
	Runnable quitDialogRunnable = new ShowMenuRunnable(this);
	public Font font;
	AdView adView ;
	AdController adManager;
	Handler adHandler;
	/**
	 * Counts the onResume calls that posted an interstitial retry. It is never reset, so at most
	 * three retries are posted over the activity's life.
	 */
	int adRetryCount=0;
	Runnable adRetryRunnable =new LoadInterstitialRunnable(this);

	/**
	 * Needs the inflated layout for R.id.adView, so it runs from onSetContentView. The banner view
	 * is hidden, and the controller starts loading an interstitial at once.
	 */
	private void setupAds()
	{
		adView = (AdView)findViewById(R.id.adView);
		adView.setVisibility(View.GONE);
		adManager = new AdController(this,adView);
		String adunit=getResources().getString(R.string.interstitial_admob_id);
		adManager.setCloseListener(new RemoveCallbacksListener(this));
		adManager.loadInterstitial(adunit, false);
	}
	/**
	 * Scales a height from the 960-high design to the screen. On a 1920-high screen,
	 * scaleHeight(25) = 25*100/960 ≈ 2.6 percent, and times 1920/100 that gives 50.
	 */
	public float scaleHeight(float height)
	{
		height= 100 * height/960;
		height=(height * screenHeight)/100;
		return height;
	}
	@Override
	protected int getLayoutID() {
		return R.layout.activity_main;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.game_rendersurfaceview;
	}


	/**
	 * Acts only when the MainScene background shows tile 0; the cast requires the engine's scene
	 * to be a MainScene.
	 */
	@Override
	public void onBackPressed()
	{
		if (getEngine().getScene()!=null){
			MainScene sc = (MainScene)(getEngine().getScene());

			if(sc.background.getCurrentTileIndex()==0){

				// The dialog is built only while quitDialog is null and no child scene is open; it
				// is not shown here, and quitDialogRunnable runs after the clip's delay.
				if (quitDialog==null)
				{
					if (sc.getChildScene()== null){
						exiting=true;
						sc.onResumeScene();
						dialogBuilder = new AlertDialog.Builder(this);
						dialogBuilder.setMessage("Are you sure you want to go?")
						.setCancelable(false)
						.setPositiveButton("Quit", new ExitDialogListener(this))
						.setNegativeButton("Stay", new DismissDialogListener(this));
						quitDialog = dialogBuilder.create();
						// One of four voice clips is picked at random, each with its delay in ms
						// before quitDialogRunnable runs: 2000, 2200, 3000 or 1500.
						Random generator =new Random();
						int rand= generator.nextInt(4);
						switch (rand){
						case 0:
							MusicManager.getInstance().playMusic(MusicManager.getInstance().areRukie,false);
							MainScene.playStateAnimation(SongType.AreRaseed);
							handler.postDelayed(quitDialogRunnable,2000);
							break;
						case 1:
							MusicManager.getInstance().playMusic(MusicManager.getInstance().aajJaneNheDega,false);
							MainScene.playStateAnimation(SongType.AreRaseed);
							handler.postDelayed(quitDialogRunnable,2200);
							break;
						case 2:
							MusicManager.getInstance().playMusic(MusicManager.getInstance().apHamraRemote,false);
							MainScene.playStateAnimation(SongType.AreRaseed);
							handler.postDelayed(quitDialogRunnable,3000);
							break;
						case 3:
							MusicManager.getInstance().playMusic(MusicManager.getInstance().pehleHmraRemotwa,false);
							MainScene.playStateAnimation(SongType.AreRaseed);
							handler.postDelayed(quitDialogRunnable,1500);
							break;
						}

					}
				}
				// Runs whether or not a dialog was built, so a back press with a child scene open
				// just closes that child scene.
				if (sc.getChildScene()!=null)
				{
					sc.clearChildScene();
				}
			}
		}
	}
	/**
	 * Stops the recorder with false and tears down the ad controller, then cancels any pending
	 * interstitial retry.
	 */
	@Override
	protected void onDestroy()
	{
		AdSdk.dismissFloat(this);
		super.onDestroy();
		recorder.stop(false);
		adManager.destroy();
		adHandler.removeCallbacks(adRetryRunnable);

	}

	/**
	 * Pausing destroys the ad controller and drops a pending retry, while onResume starts the
	 * controller again and may post the next retry.
	 */
	@Override
	protected void onPause() {

		super.onPause();
		adManager.destroy();
		adHandler.removeCallbacks(adRetryRunnable);
		if(getEngine().getScene()!=null){
			MainScene sc = (MainScene)(getEngine().getScene());
			sc.onResumeScene();
		}

	}
	private AlertDialog.Builder dialogBuilder;
	AlertDialog quitDialog;
	
	/**
	 * The alarm is scheduled only once, because the addedAlarmKey flag is stored right after it
	 * and later launches skip this block.
	 */
	@Override
	  protected void onCreate(final Bundle pSavedInstanceState)
	  {
	    super.onCreate(pSavedInstanceState);
	    AdSdk.initSdk(this);
	    		
	    		if (!AppPreferences.getBoolean(getApplicationContext(), AppPreferences.addedAlarmKey, false)){
	    			int hour =12;
	    			int minute = 15;
	    			String am = "pm";
	    			Calendar cal = nextAlarmTime(hour,minute,am);
	    			scheduleAlarm(cal);
	    			AppPreferences.putBoolean(getApplicationContext(), AppPreferences.addedAlarmKey, true);
	    		}
		// Stays -1 when the launching intent has no ALARM_MESSAGE extra.
		alarmMessage = getIntent().getIntExtra("ALARM_MESSAGE", -1);
	  }
	public static int alarmMessage = -1;
		/**
		 * Calendar.HOUR runs from 0 to 11, so 12 is stored as 0 and AM_PM then picks noon or
		 * midnight: 12, 15, "pm" gives 12:15 pm today. Any value other than "am" means pm.
		 */
		public Calendar nextAlarmTime(int hour, int minute, String amPm){

	    	Calendar plus = Calendar.getInstance();
	    	if (hour==12){
	    		plus.set(Calendar.HOUR,0);
	    	}
	    	else{
	    	plus.set(Calendar.HOUR,hour);
	    	}
	    	plus.set(Calendar.MINUTE,minute);
	    	plus.set(Calendar.SECOND,00);
	    	plus.set(Calendar.MILLISECOND,00);
	    	if (amPm.equals("am"))
	    	plus.set(Calendar.AM_PM,Calendar.AM);
		    else
		    plus.set(Calendar.AM_PM,Calendar.PM);
		    
	    	// If today's time has already passed, move to the same time tomorrow
	    	long now = System.currentTimeMillis();
	    	if (now> plus.getTimeInMillis()){
	    		plus.setTimeInMillis(plus.getTimeInMillis()+AlarmManager.INTERVAL_DAY);
	    	}
	    	
	    	return plus;
	    	
	    }
		/**
		 * Stops radio mode and all music before leaving for the AboutUs activity.
		 */
		public void openAboutUs(){
	   	 Intent intent = new Intent(this, AboutUs.class);
		   	 MainScene.instance.stopRadioMode();
		   	 MusicManager.getInstance().stopAllMusic();
		   	 startActivity(intent);
		   	
		   	 
	    }
	    
	  private final String analyticsId = "UA-00000000-0";
	  /**
	   * Creates a new Tracker for the fixed property on every call and sends one screen-view hit
	   * under the given name. It is synchronized so that calls on this activity run one at a time.
	   */
	  public synchronized void trackScreen(String screenName) {
		    Tracker tracker = GoogleAnalytics.getInstance(this).newTracker(analyticsId);
		    tracker.setScreenName(screenName);
		    tracker.send(new HitBuilders.ScreenViewBuilder().build());
		  }
	    /**
	     * Request code 111 with FLAG_UPDATE_CURRENT reuses one PendingIntent. The RTC_WAKEUP alarm
	     * first fires at the given time and then every three days.
	     */
	    public void scheduleAlarm(Calendar calendar){
	       	 Intent intent = new Intent(SceneManager.this, AlarmReceiver.class);
	            PendingIntent pendingIntent = PendingIntent.getBroadcast(SceneManager.this, 111, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	            AlarmManager alarmManager=(AlarmManager) getSystemService(Context.ALARM_SERVICE);
	            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY*3, pendingIntent); 
	    }
		public void showDisclaimer()
	    {
	    	AlertDialog.Builder builder=new AlertDialog.Builder(this);
	    	
	    	// The dialog must be closed with its "Got It" button, because back presses and outside
	    	// taps do not cancel it.
	    	builder.setCancelable(false);
	    	builder.setTitle("Disclaimer!");
	    	builder.setMessage(getString(R.string.disclaimer)).setPositiveButton("Got It", new CancelDialogListener(this));
	    	builder.create();
	    	builder.show();
	    	}
	  public void onResume() {
		    super.onResume();
		    
		      // Clears MusicManager.active and the scene's active flag and plays the idle
		      // animation before the ads restart.
		      MusicManager.active=false;
		      if (getEngine().getScene()!=null)
		      {
		      	MainScene sc = (MainScene) getEngine().getScene();
			      MainScene.playStateAnimation(SongType.IDLE);
			      sc.active = false;
		      }
				
		      adManager.start();
		      // Retry the interstitial with growing delays, at most three times
		      if (adRetryCount<3){
		    // The first, second and third resumes post the retry after 30, 60 and 120 seconds;
		    // later resumes post none.
		    if (adRetryCount==0)
		    {
	    adHandler.postDelayed(adRetryRunnable,30000);
		    }
		    else if (adRetryCount==1)
		    {
		    	adHandler.postDelayed(adRetryRunnable,60000);
			    }
		    else if (adRetryCount==2)
		    {
		    	adHandler.postDelayed(adRetryRunnable,120000);
			    }
		    adRetryCount++;
		      }
	  }
	  
	@Override
	public EngineOptions onCreateEngineOptions() {
		// instance is published here, before resources and scenes are created, so the scenes built
		// later can reach the activity.
		instance = this;
		// The camera and the resolution policy use the full display size in pixels, and the scenes
		// scale their 540x960 design coordinates to it.
		screenWidth=this.getWindow().getWindowManager().getDefaultDisplay().getWidth();
		screenHeight=this.getWindow().getWindowManager().getDefaultDisplay().getHeight();
		Log.e("cam width : height",""+screenWidth+ " : " + screenHeight);
		camera = new BoundCamera(0, 0, screenWidth, screenHeight);

		final EngineOptions  engineOptions = new EngineOptions (true,ScreenOrientation.PORTRAIT_SENSOR, new RatioResolutionPolicy(screenWidth,screenHeight), camera);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		engineOptions.getRenderOptions().setDithering(true);

		return engineOptions ;
	}

	@Override
	public Engine onCreateEngine(EngineOptions pEngineOptions) {

		// Runs engine updates at a fixed 60 steps per second.
		return new FixedStepEngine(pEngineOptions, 60);
	}

	@Override
	protected void onCreateResources() {
		
	
		
		// One 512x512 atlas holds the font glyphs, and the font size is 25 design units scaled to
		// the screen height.
		final BitmapTextureAtlas mBitmapTextureAtlas = new BitmapTextureAtlas(getTextureManager(), 512, 512, 
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);


		font = FontFactory.createFromAsset(getFontManager(), mBitmapTextureAtlas, getAssets(), "arial.ttf", scaleHeight(25), true, Color.WHITE_ABGR_PACKED_INT);


		this.getEngine().getTextureManager().loadTexture(mBitmapTextureAtlas);
		this.getEngine().getFontManager().loadFont(font);
		
	    // The asset base paths must be set before GameTextures and MusicManager load from gfx/ and
	    // mfx/.
	    BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
	    GameTextures.getInstance().loadTextures(this);
	    
	    MusicFactory.setAssetBasePath("mfx/");
		
		MusicManager.getInstance().loadDialogues(this.mEngine,this);
		MusicManager.getInstance().loadMusic(this.mEngine,this);
	}
	
	@Override
	protected Scene onCreateScene() {
		// MainScene gets the display size, and a screen view is tracked each time the scene is
		// created.
		scene = new MainScene(screenWidth, screenHeight,this.getVertexBufferObjectManager());
		trackScreen("Main PK Screen");
		return scene;
	}

	@Override
	protected void onSetContentView() {
		super.onSetContentView();
		// adHandler is created here so it exists before onResume posts adRetryRunnable to it.
		setupAds();
		adHandler=new Handler();
	}

}
