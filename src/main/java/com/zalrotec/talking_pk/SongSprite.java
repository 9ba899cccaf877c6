/*
 * A tappable song tile in SongSelectScene whose tag is its song index. Touching down selects that
 * song, plays the songs animation and starts scene.songs[tag] through MusicManager. Lifting the
 * touch clears the child scene of SceneManager's current scene.
 */
package com.zalrotec.talking_pk;

import com.zalrotec.talking_pk.GameManagers.MusicManager;
import com.zalrotec.talking_pk.GameManagers.SongType;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class SongSprite extends AnimatedSprite 
{
	final SongSelectScene scene;
	
	SongSprite(final SongSelectScene scene,float pX, float pY, float pWidth, float pHeight,
			ITiledTextureRegion pTiledTextureRegion,VertexBufferObjectManager pVertexBufferObjectManager) 
			{
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion,pVertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public boolean onAreaTouched(final TouchEvent event,final float pTouchAreaLocalX,final float pTouchAreaLocalY) 
	{
		 if(event.isActionDown()) 
		 {
			// The tag must be a valid index into scene.songs, or the array lookup below throws.
			scene.selectSong(this.getTag());                 
        	MainScene.playStateAnimation(SongType.songs);
        	MusicManager.getInstance().playMusic(scene.songs[this.getTag()], false);
        }
		 else if(event.isActionUp())
         {
			 SceneManager.instance.scene.clearChildScene();
         }
        else
        {
            // Other actions, such as moves, go to the default handler, while down and up are
            // consumed by returning true.
            return super.onAreaTouched(event, pTouchAreaLocalX, pTouchAreaLocalY);
        }
		
		return true;
	}

	
}
