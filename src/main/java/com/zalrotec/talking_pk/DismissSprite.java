/*
 * Full-screen sprite for DialogueScene that closes whatever child scene SceneManager's scene has
 * open when a touch on it is released, and leaves every other touch action to the default Sprite
 * handling.
 */
package com.zalrotec.talking_pk;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

class DismissSprite extends Sprite {
	final DialogueScene scene;
	DismissSprite(DialogueScene scene,float x, float y, float width, float height,
			ITextureRegion region, VertexBufferObjectManager vertexManager) {
		super(x, y, width, height, region, vertexManager);
		this.scene = scene;
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent, float touchX, float touchY) {
		boolean handled;

		if (touchEvent.isActionUp() ){
			SceneManager.instance.scene.clearChildScene();
		
			
			// The release counts as handled once the child scene is cleared.
			handled = true;
		}
		else {
			handled = super.onAreaTouched(touchEvent, touchX, touchY);
		}
		
		
		return handled;
	}
}
