/*
 * Builds an overlay scene that lists 13 dialogue entries as list buttons on a background panel,
 * laid over a full-screen DismissSprite that closes it. Each entry gets a number Text and a title
 * Text when it is created. selectItem then retiles and recolors the chosen entry and the
 * previously chosen one, and stores the choice in AppPreferences. Deselecting an entry also pauses
 * its track through setItemState. All positions go through scaleX and scaleY, which map a 540x960
 * design layout to the scene's width and height.
 */
package com.zalrotec.talking_pk;

import com.zalrotec.talking_pk.GameManagers.AppPreferences;
import com.zalrotec.talking_pk.GameManagers.GameTextures;
import com.zalrotec.talking_pk.GameManagers.MusicManager;

import org.andengine.audio.music.Music;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.batch.SpriteGroup;
import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;

public class DialogueScene extends Scene {
 VertexBufferObjectManager vbom;
 Font font;
 public DialogueScene(float w, float h, VertexBufferObjectManager vbom,Font font){

	 
	 // Width and height must be set first, because every scaleX and scaleY call below reads them,
	 // and until now they are 0.
	 this.height = h;
	 this.width = w;
	 this.vbom=vbom;
	 this.font=font;
	setBackgroundEnabled(false);
	 
	
	// The full-screen DismissSprite is attached before the panel, so it lies underneath it, and it
	// closes the dialogue when a touch on it is released.
	DismissSprite s = new DismissSprite(this,0,0,this.width, this.height, GameTextures.getInstance().blankSheetRegion, vbom);
	this.attachChild(s);
	this.registerTouchArea(s);
	
	Sprite background = new Sprite(scaleX(10),scaleY(30),this.width - scaleX(110), this.height/2+scaleX(385), GameTextures.getInstance().sloganDescRegion, vbom);
	Text heading = new Text(0,0,this.font,"",100, vbom);
	 heading.setColor(0.47f, 0.12f, 0.07f, 1);
	 heading.setText(SceneManager.instance.getResources().getText(R.string.Dialogues_heading));
	 heading.setScale(1.7f);
	 heading.setPosition(background.getWidth() / 2 - heading.getWidth()/2 - scaleX(10), scaleY(20));
	 background.attachChild(heading);
	
	 // Capacity 14 leaves room for the 13 list buttons created below.
	 itemGroup = new SpriteGroup(0,0, GameTextures.getInstance().uiAtlas, 14, this.vbom);
	
	for (int i=0;i<13;i++)
	{
		float pos = scaleY(15 + 60);

		// Rows are stacked 60 design units apart below a 75-unit header offset, so on a 540x960
		// screen row i=2 sits at y = 60*2 + 75 = 195.
		ButtonSprite dialogueItem = new ButtonSprite(this, scaleX(3.5f), (scaleY(60) * i) + pos, background.getWidth() - scaleX(30), scaleY(60), GameTextures.getInstance().listButtonRegion, vbom);
	
		dialogueItem.setTag(i);
		// The tag is the row index, and the initialized state attaches the number and title Texts
		// that the later states recolor.
		setItemState(dialogueItem, i, SongState.initialized);
		itemGroup.attachChild(dialogueItem);
		this.registerTouchArea(dialogueItem);
	}
	
	background.attachChild(itemGroup);
	itemGroup.setChildrenVisible(true);
	
	attachChild(background);
	
	// Restores the saved choice, which defaults to 0. Since selectedIndex also starts at 0,
	// restoring 0 only highlights row 0 and deselects nothing.
	selectItem(AppPreferences.getInt(SceneManager.instance.getApplicationContext(), 
			AppPreferences.currentSloganKey, 0));
}
float width=0;

/**
 * Maps an x in the 540-wide design layout to the scene width. With width 1080, scaleX(10) =
 * 10*100/540 ≈ 1.85 percent, and times 1080/100 that gives 20.
 */
public float scaleX(float x)
{
	x=100*x/540;
	x=(width*x)/100;
	return x;
}
public float scaleY(float y)
{
	y=100*y/960;
	y=(height*y)/100;
	return y;
}
float height = 0;

SpriteGroup itemGroup = null;
/**
 * Tags that setItemState uses to find each row's number Text (11) and title Text (22) again.
 */
int tagNumber = 11, tagText = 22;
public int selectedIndex = 0;
public int activeIndex = 0;

/**
 * Resets the old row to tile 0 and the skipped state, which also pauses its track. It then saves
 * the index and shows the new row with tile 1 and the selected colors. Reselecting the current row
 * skips the reset.
 */
public void selectItem(int index)
{
	if (this.selectedIndex != index)
	{
		AnimatedSprite prev = (AnimatedSprite) itemGroup.getChildByIndex(this.selectedIndex);
		prev.setCurrentTileIndex(0);
		setItemState(prev, this.selectedIndex, SongState.skipped);
	}
	
	this.selectedIndex = index;
	
	AppPreferences.putInt(SceneManager.instance.getApplicationContext(), AppPreferences.currentSloganKey, this.selectedIndex);
	
	AnimatedSprite s = (AnimatedSprite) itemGroup.getChildByIndex(index);
	s.setCurrentTileIndex(1);
	setItemState(s, this.selectedIndex, SongState.selected);
	
}


/**
 * Indexed like the titles array in setItemState, so row i plays musicTracks[i]. It reads
 * MusicManager's fields when the scene is constructed, so they must be loaded by then.
 */
Music[] musicTracks=new Music[]{MusicManager.getInstance().bagwanThappa,
	MusicManager.getInstance().parwaCheckKro,MusicManager.getInstance().namNiHaHamara,MusicManager.getInstance().technologyParyog,
	MusicManager.getInstance().achaFinal,MusicManager.getInstance().areTukarTukar,MusicManager.getInstance().bhaiyaYetmhrij,
	MusicManager.getInstance().tankuTanku,MusicManager.getInstance().mudiHilao,MusicManager.getInstance().areAiseKese,
	MusicManager.getInstance().areRaseedToDow,MusicManager.getInstance().moonLul,MusicManager.getInstance().uLota};
/**
 * The initialized state must come first for a row, because the other states look up by tag, and
 * cast, the Texts it attaches.
 */
private void setItemState(AnimatedSprite s, int index, SongState state)
{
	int titles[] =new int[]{R.string.Dialogue1,R.string.Dialogue2,R.string.Dialogue3,R.string.Dialogue4,R.string.Dialogue5,
								R.string.Dialogue6,R.string.Dialogue7,R.string.Dialogue8,R.string.Dialogue9,
						R.string.Dialogue10,R.string.Dialogue11,R.string.Dialogue12,R.string.Dialogue13};

	if (state == SongState.initialized)
	{
		Text t = new Text(scaleX(5),scaleY(20), font, "", 100, vbom);
		t.setColor(Color.RED);
	t.setText(""+(index + 1));
		 t.setTag(tagNumber);
		 s.attachChild(t);

		 t = new Text(scaleX(20),scaleY(20), font, "", 100, vbom);
			t.setColor(0.56f, 0.56f, 0.56f, 1);t.setText(" "+SceneManager.instance.getResources().getText(titles[index]));
			 t.setTag(this.tagText);
			 // The two-digit numbers 10 to 13 are wider, so those titles move right from 20 to 35
			 // design units.
			 if (index==9||index==10||index==11||index==12)
			 t.setPosition(scaleX(35),scaleY(20));
			 s.attachChild(t);
	}
	else
	{
		if (state == SongState.selected)
		{
			((Text) s.getChildByTag(this.tagNumber)).setColor(0.61f, 0.33f, 0.28f, 1);
			((Text) s.getChildByTag(this.tagText)).setColor(0.29f, 0.29f, 0.29f);
		}
		else	
		{
			((Text) s.getChildByTag(this.tagNumber)).setColor(0.86f, 0.16f, 0.003f);
			((Text) s.getChildByTag(this.tagText)).setColor(0.56f, 0.56f, 0.56f, 1);
			// Deselecting a row pauses that row's track.
			MusicManager.getInstance().pauseMusic(musicTracks[index]);
			
		}
	}
	
}

}
