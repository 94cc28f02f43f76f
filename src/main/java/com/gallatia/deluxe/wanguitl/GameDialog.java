/*
 * A borderless AlertDialog that shows one game overlay, chosen by an integer type given to the
 * constructor. Type 1 is win, 2 is game over, 4 is pause, 5 is exit, and 3 sets no content. The
 * context must be the Splash activity. For types other than 3 and 5, the constructor also captures
 * the current GamePlayView and its LevelManager. onCreate then passes these, with Splash, to the
 * custom view in the chosen layout. The win, game-over and pause layouts also try to place a
 * rectangle ad from AdvManager in their container.
 */
package com.gallatia.deluxe.wanguitl;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import bubble.shooter.bubble.pet.R;

import com.gallatia.deluxe.gallatia.LevelManager;
import com.gallatia.deluxe.gallatia.Splash;
import com.gallatia.deluxe.myview.GameExitView;
import com.gallatia.deluxe.myview.GameOverView;
import com.gallatia.deluxe.myview.GamePauseView;
import com.gallatia.deluxe.myview.GamePlayView;
import com.gallatia.deluxe.myview.GameWinView;
import com.google.android.gms.ads.AdView;
import com.ijoysoft.adv.AdvManager;

public class GameDialog extends AlertDialog implements android.view.View.OnClickListener{
	int type = 1;
	Splash splash;
	GamePlayView gamePlayView;
	LevelManager levelManager;
	public GameDialog(Context context,int type) {
		super(context,R.style.dialog);
		this.type=type;
		// The cast throws unless the context is a Splash.
		splash = (Splash)context;
		// Types 3 and 5 skip this cast, so they can be shown when the current view is not a
		// GamePlayView. Any other type throws in that case.
		if(type!=3&&type!=5){
			gamePlayView = (GamePlayView)splash.menuView.currentView;
			levelManager = gamePlayView.getLevelManager();
		}
		// Every type except 6 ignores back presses and outside taps, so the overlay stays until
		// code dismisses it.
		if(type!=6){
		setCanceledOnTouchOutside(false);
		setCancelable(false);
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(type==1){
			setContentView(R.layout.gamewinview);
			GameWinView gamewinview = findViewById(R.id.GameWinView);
			gamewinview.setLevelManager(levelManager);
			gamewinview.setGamePlayView(gamePlayView);
			gamewinview.setSplash(splash);
			// The panel is 55% of the screen height and pinned top-right. For example, a height of
			// 1080 gives 594 pixels.
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (int)(Splash.height*0.55));
			lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			gamewinview.setLayoutParams(lp);
			
			LinearLayout adContainer = this.findViewById(R.id.GameWinView_adbanner_result);
			// getRectAdvView may return null. The container is made visible and filled only when a
			// view comes back.
			AdView view = AdvManager.getInstance().getRectAdvView(false);
			if (view != null) {
				adContainer.setVisibility(View.VISIBLE);
				adContainer.addView(view);
			}
		}else if(type==2){
			setContentView(R.layout.gameoverview);
			GameOverView gameoverview = findViewById(R.id.GameOverView);
			gameoverview.setLevelManager(levelManager);
			gameoverview.setGamePlayView(gamePlayView);
			gameoverview.setSplash(splash);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (int)(Splash.height*0.55));
			lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			gameoverview.setLayoutParams(lp);
			
			LinearLayout adContainer = this.findViewById(R.id.adbanner_result);
			AdView view = AdvManager.getInstance().getRectAdvView(false);
			if (view != null) {
				adContainer.setVisibility(View.VISIBLE);
				adContainer.addView(view);
			}
		}else if(type==3){
			// no content view for this type
			
		}else if(type==4){
			setContentView(R.layout.gamepauseview);
			GamePauseView gamePauseView = findViewById(R.id.GamePauseView);
			gamePauseView.setSplash(splash);
			gamePauseView.setLevelManager(levelManager);
			gamePauseView.setGamePlayView(gamePlayView);
			
			// The pause panel gets half the height. For example, 1080 gives 540.
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, (int)(Splash.height/2f));
			lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			gamePauseView.setLayoutParams(lp);
			
			LinearLayout adContainer = this.findViewById(R.id.pauseGame_adbanner_result);
			AdView view = AdvManager.getInstance().getRectAdvView(false);
			if (view != null) {
				adContainer.setVisibility(View.VISIBLE);
				adContainer.addView(view);
			}
		}else if(type==5){
			setContentView(R.layout.exitgameview);
			GameExitView gameExitView = findViewById(R.id.GameExitView);
			gameExitView.setSplash(splash);
			RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, Splash.width);
			lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
			lp.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			gameExitView.setLayoutParams(lp);
		}

	}
	/**
	 * The window takes the full Splash.width and wraps its content in height. Its background is
	 * transparent, so only the layout is drawn.
	 */
	@Override
	protected void onStart() {
		// These attributes are applied in onStart, so they are set again each time the dialog is
		// shown.
		super.onStart();
		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.width = Splash.width;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		getWindow().setAttributes(params);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	@Override
	public void onClick(View v) {

	}
	public int getType() {
		return type;
	}
	/**
	 * onCreate reads type once, when the dialog is first shown. Changing it afterwards does not
	 * rebuild the content.
	 */
	public void setType(int type) {
		this.type=type;
	}
}
