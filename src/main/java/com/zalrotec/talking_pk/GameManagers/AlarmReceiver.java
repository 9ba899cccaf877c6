/*
 * Turns each received broadcast into a notification that shows one of four rotating messages.
 * onReceive keeps the context, advances the message index stored in AppPreferences under
 * alarmMessageKey and saves it. showNotification then posts that message with a tap intent that
 * opens SceneManager and carries the same index.
 */
package com.zalrotec.talking_pk.GameManagers;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.zalrotec.talking_pk.R;
import com.zalrotec.talking_pk.SceneManager;

public class AlarmReceiver extends BroadcastReceiver 
{
	Context context;
	String[] messages = {"Pk wants to say something","See what Pk is doing","Watch Pk dancing","Listen to the romantic song"};
	int messageIndex = 0;
	
	@SuppressLint("NewApi")
	private void showNotification(String message) 
	{
	  
		NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		
		
		Bitmap icon = BitmapFactory.decodeResource(context.getResources(),R.drawable.ic_launcher);
		
		Notification.Builder mBuilder =new Notification.Builder(context)
	  			.setSmallIcon(R.drawable.ic_launcher)
	  	    	.setLargeIcon(icon)
	  			.setAutoCancel(true)
	  					.setContentTitle(context.getResources().getString(R.string.app_name))
	  	    		.setContentText(message);
		

		// The ALARM_MESSAGE extra carries the index of the text being shown, so the opened
		// SceneManager receives which of the four messages was tapped.
		Intent resultIntent = new Intent(context,SceneManager.class);   
    	resultIntent.putExtra("ALARM_MESSAGE",messageIndex);
	
		TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);					
		stackBuilder.addParentStack(SceneManager.class);
		stackBuilder.addNextIntent(resultIntent);
		PendingIntent resultPendingIntent =
		        stackBuilder.getPendingIntent(0,PendingIntent.FLAG_UPDATE_CURRENT);
		mBuilder.setContentIntent(resultPendingIntent);
		int mNotificationId = 7;
		mNotificationManager.notify(mNotificationId, mBuilder.build());
	}
	
	@Override
	public void onReceive(Context context, Intent intent) 
	{
		this.context = context;
		messageIndex = AppPreferences.getInt(context.getApplicationContext(), AppPreferences.alarmMessageKey, 0);
		
		// The index advances 0→1→2→3→0. With nothing saved, the first alarm shows messages[1], and
		// messages[0] appears only after a stored 3.
		if(messageIndex < 3)
			messageIndex ++;
		else if(messageIndex== 3)
			messageIndex = 0;
			
		
		AppPreferences.putInt(context.getApplicationContext(), AppPreferences.alarmMessageKey, messageIndex);
		
		showNotification(messages[messageIndex]);

	}
}
