/*
 * Runs each frame's drawing and touch handling for every screen, chosen by M.GameScreen, and the
 * play logic of a game where a drawn-back projectile is fired at targets rising from the bottom.
 * Each frame the renderer calls draw. On play screen 2, drawGame first calls GameLogic to move the
 * arrow, test hits, change score and lives and respawn targets, then draws the scene. TouchEvent
 * sends input to a handler per screen; these change M.GameScreen and reset fields on the shared
 * renderer mGR. Nearly all state sits on mGR and in static fields of M, so order matters: a
 * restart resets mGR and goes to loading screen 11, which switches to play when its slide
 * animation ends.
 */
package iplay.firstkiss;

import android.annotation.SuppressLint;
import android.view.MotionEvent;

import com.google.ads.AdRequest;

import javax.microedition.khronos.opengles.GL10;

/**
 * Group overrides Mesh's draw. Its own fields are frame counters, drag state and animation
 * indices. Targets, arrow, bow, score, lives and mode flags are read from and written to mGR.
 */
@SuppressLint("HandlerLeak")
public class Group extends Mesh {
	/**
	 * Renderer holding the textures, objects, scores and mode flags this code reads and writes.
	 * Every method dereferences it, so the constructor must receive a non-null renderer.
	 */
	GameRenderer mGR = null;
	/**
	 * Last touch position in raw screen pixels, or -1 when no finger is down. HandleGame takes the
	 * drag delta from it on ACTION_MOVE and stores the new position afterwards.
	 */
	protected int lastPointerX = -1;
	protected int lastPointerY = -1;
	/**
	 * Pan offsets in pixels over an image of imageWidth by imageHeight. scrollImage clamps them to
	 * 0 through image size minus screen size, and changes them only when the image is larger than
	 * the screen.
	 */
	protected int translationX = 0;
	protected int translationY = 0;
	int imageHeight = 300;
	int imageWidth = 300;
	/**
	 * X position of the loading-screen sprite. It starts at -1 and gains 0.013 per frame on screen
	 * 11, so it passes 1.2 after about 170 frames and play begins.
	 */
	float loadingani = -1f;
	/**
	 * bgimgno indexes the play background. loadingcount is the number of progress boxes drawn, and
	 * countlo counts loading frames so that every fifth frame adds a box.
	 */
	int bgimgno, loadingcount, countlo;
	/**
	 * hitKind records the last target type hit: 0 lips, 1 red, 2 gold, 4 silver, 10 bomb. drawGame
	 * uses it to choose the star texture and to run the blast frames, which are counted by
	 * bombcount and bombimgno.
	 */
	int arrowimgno, blastcount, bombcount, bombimgno, hitKind;
	/**
	 * test_angle, vx and vy are set in GameLogic to the direction from the bow towards (0.8, 0.9),
	 * at length 0.01.
	 */
	float cx, cy, x, y, test_angle, vx, vy;
	/**
	 * Frame counter shared by screens. The splash screen waits on it. In play it sets spawns every
	 * 60 frames, timer ticks every 25 and the feather frame counter%10. On game over it flips the
	 * two-frame image.
	 */
	int counter = 0;
	/**
	 * Starts at 1, so the first game-over frame raises it to 2 before the modulo check.
	 */
	int gameoverCounter = 1;
	int eagleCounter = 0;
	int manaCounter = 0;
	float gravity = 0.0065f;
	/**
	 * When the arrow leaves the play area, true clears the bonus streak and false adds to it. It
	 * is set back to true after each such exit.
	 */
	boolean isThrough = true;
	/**
	 * Turns true once the bow has been held drawn for 18 frames, and false when the arrow is
	 * fired.
	 */
	boolean ramaShow = false;
	/**
	 * Streak counted on arrow exits. At 3 it adds 100 points, and at 10 it doubles the score and
	 * starts over.
	 */
	int bonus = 0;
	/**
	 * bowcounter rises one per frame while aiming with no arrow in flight and is capped at 17.
	 * Both counters are cleared while an arrow flies.
	 */
	int bowcounter = 0;
	int bowtimer = 0;
	int adviewch = 0;
	/**
	 * Height of the one-up image. A life-up resets it to 0, and drawGame raises it by 0.02 every
	 * frame.
	 */
	float yis = 0;
	int checkscore = 300;
	/**
	 * Stores the renderer only; all other fields keep their declared initial values.
	 */
	public Group(GameRenderer _GameRenderer) {
		mGR = _GameRenderer;
	}
	 float x11,x22,y11,y22;
	void setting() {
		switch (GameRenderer.mStart.change) {
		case 1:

			break;
		case 2:

			break;
		}

	}

	/**
	 * Per-frame dispatch on M.GameScreen: 0 splash, 2 play, 3 menu, 4 game over, 7 preview, 9
	 * score, 10 pause, 11 loading. Other values draw nothing.
	 */
	@Override
	public void draw(GL10 gl) {
		switch (M.GameScreen) {
		case 0:
			// The splash lasts 101 frames, then the menu shows and counter restarts at 0.
			counter++;
			if (counter > 100) {
				M.GameScreen = 3;
				counter = 0;
			}
			break;
		case 2:
			
			// GameLogic runs inside drawGame, so play advances only while this screen is drawn,
			// one step per frame. counter is raised afterwards, so the spawn and timer checks in
			// that step see the old value.
			drawGame(gl);
			counter++;
			break;
		case 3:
		
			DrawMenu(gl);
			break;
		case 4:
			
			gameoverCounter++;

			// counter advances once per 13 frames here, so mImg_Ff[counter%2] alternates about
			// every 13 frames.
			if (gameoverCounter % 13 == 0)
				counter++;
			DrawTexture(gl, mGR.mImg_Gameover, 0, 0);
			if(!mGR.TimeZone){
				drawNumber5(gl, String.valueOf(mGR.mScore), -0.75f, 0.55f);

			}else{
				drawNumber5(gl, String.valueOf(mGR.mScore), -0.75f, 0.55f);

			}		
			// lips_score, the number of lips targets hit this game, is drawn under the score.
			drawNumber5(gl, String.valueOf(mGR.lips_score), -0.75f, 0.15f);
			DrawTexture(gl, mGR.mImg_Ff[counter%2], 0.75f, 0);
			
			DrawTexture(gl, mGR.retry,-0.3f,-0.5f);
			DrawTexture(gl, mGR.quit,0.3f,-0.5f);
		
			break;
		case 7:
			DrawTexture(gl, mGR.mImg_BG, 0f, 0f);
			
			
			// mBgsel, kept within 1..10 by HandleBuY, picks the preview. Values 1 to 5 show a
			// background at 0.7 by 0.5 scale, and 6 to 10 an arrow texture at 1.5x.
			switch (mGR.mBgsel) {
			case 1:
				DrawTextureS1(gl, mGR.mImg_GameBg[1], 0, 0, 0.7f, 0.5f);
				break;
			case 2:
				DrawTextureS1(gl, mGR.mImg_GameBg[2], -0, 0, 0.7f, 0.5f);
				break;
			case 3:
				DrawTextureS1(gl, mGR.mImg_GameBg[3], -0, 0, 0.7f, 0.5f);
				break;
		
			case 4:
				DrawTextureS1(gl, mGR.mImg_GameBg[4], -0, 0, 0.7f, 0.5f);
				break;
			case 5:
				DrawTextureS1(gl, mGR.mImg_GameBg[5], -0, 0, 0.7f, 0.5f);
				break;
			case 6:
				DrawTextureS1(gl, mGR.mImg_Arrow[1], -0, 0, 1.5f, 1.5f);
				break;
			case 7:
				DrawTextureS1(gl, mGR.mImg_Arrow[2], -0, 0, 1.5f, 1.5f);
				break;
			case 8:
				DrawTextureS1(gl, mGR.mImg_Arrow[3], -0, 0, 1.5f, 1.5f);
				break;
			case 9:
				DrawTextureS1(gl, mGR.mImg_Arrow[4], -0, 0, 1.5f, 1.5f);
				break;
			case 10:
				DrawTextureS1(gl, mGR.mImg_Arrow[5], -0, 0, 1.5f, 1.5f);
				break;

			default:
				break;
			}
			// Raised every frame on this screen. HandleBuY sets it to 500 whenever the selection
			// changes.
			mGR.countlips++;

			break;
		case 8:
	
			break;
		case 9:
			DrawTexture(gl, mGR.mImg_BG, 0f, 0f);
			drawNumber(gl, String.valueOf(mGR.mScore),0, -0.8f);
			break;
		case 10:
			DrawTexture(gl, mGR.tras, 0, 0);
			break;
		case 11:
			DrawTexture(gl, mGR.mImg_GameBg[0], 0, 0);
			DrawTextureS(gl, mGR.home_qbeet, loadingani, 0.7f, 0.3f);
			DrawTextureS(gl, mGR.mImg_loadingtext, 0f, 0f, 0.6f);
			DrawTexture(gl, mGR.mImg_backbar, 0.0f, 0.4f);

			// One box per loadingcount, laid edge to edge from x -0.95 using the box's own width.
			for (int i = 0; i < loadingcount; i++) {
				DrawTexture(gl, mGR.mImg_box, -0.95f + i * mGR.mImg_box.width(), 0.4f);
			}
			countlo++;
			// A box is added every fifth frame, so about 34 boxes are showing when the sprite
			// passes 1.2.
			if (countlo % 5 == 0) {
				loadingcount++;

			}

			loadingani += 0.013f;
			if (loadingani > 1.2f) {
				// Loading ends by switching to play. loadingcount and loadingani are reset by each
				// handler that enters screen 11, not here.
				M.GameScreen = 2;
			}
			break;
		}

	}

	/**
	 * Sends each touch to the handler for the current screen and always returns true. Play screen
	 * 2 ignores touches once gameover is set, and loading screen 11 ignores all touches.
	 */
	public boolean TouchEvent(MotionEvent event) {

		switch (M.GameScreen) {
		case 3:
			HandleMenu(event);
		
			break;
		case 4:
			switch (event.getAction()) {
			case MotionEvent.ACTION_UP:

				// Retry hit circle at (-0.3, -0.5), radius half the retry width plus a 0.05 touch
				// radius. Both branches reset the same state and leave TimeZone unchanged, so the
				// same mode restarts through loading screen 11.
				if (CirCir(-0.3f, -0.5f, mGR.retry.width() / 2, screen2worldX(event.getX()), screen2worldY(event.getY()), 0.05f)) {
					if (mGR.TimeZone ) {
						// lifecount is set both before and after initGame, so play starts with 3
						// lives whatever initGame leaves in it.
						mGR.mLevel = 1;
						mGR.lifecount = 3;
						mGR.countcheck = 0;
						mGR.timeis=0;
						mGR.initGame();
						mGR.lifecount = 3;
						loadingcount = 0;
						loadingani = -1f;
						M.GameScreen = 11;
						M.menustop();
						if (M.soundOn) {
							M.play(mGR.mContext, R.drawable.bgsound);
						} else {
							M.playStop();
						}
					
					}else{
						mGR.mLevel = 1;
						mGR.lifecount = 3;
						mGR.countcheck = 0;
						mGR.timeis=0;
						mGR.initGame();
						mGR.lifecount = 3;
						loadingcount = 0;
						loadingani = -1f;
						M.GameScreen = 11;
						M.menustop();
						if (M.soundOn) {
							M.play(mGR.mContext, R.drawable.bgsound);
						} else {
							M.playStop();
						}
						}
					
				}
				// Quit circle at (0.3, -0.5), sized from the retry width, switches the music calls
				// and returns to menu screen 3.
				if (CirCir(0.3f, -0.5f, mGR.retry.width() / 2, screen2worldX(event.getX()), screen2worldY(event.getY()), 0.05f)) {
					M.playStop();
					if (M.soundOn) {
						M.playmenu(mGR.mContext, R.drawable.menu);
						
					} else {
						M.menustop();

					}
					M.GameScreen = 3;
				}

				break;

			default:
				break;
			}

			break;
		case 2:
			if (!mGR.gameover) {
				HandleGame(event);
			}
			break;
		case 10:
			HandlePause(event);
			break;
		case 5:
			HandleBuY(event);
			break;
		case 7:
			HandleBuY(event);
			break;
		case 11:

			break;
		}

		return true;
	}

	/**
	 * Press or drag stores a button code in mGR.mSel, and release acts on it and clears it. The
	 * code is not cleared when the finger slides off, so releasing outside every button still
	 * fires the last button touched in that gesture.
	 */
	void HandleMenu(MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			// Play at (-0.3, -0.05) sets 1, the timer button at (0.3, -0.05) sets 4 and exit at
			// (0, -0.4) sets 3. All three use half the play button width as the radius.
			if (CirCir(-0.3f, -0.05f, mGR.mImg_Play.width() / 2, screen2worldX(event.getX()),
					screen2worldY(event.getY()), 0.05f)) {
				mGR.mSel = 1;
			}
			if (CirCir(0.3f, -0.05f, mGR.mImg_Play.width() / 2, screen2worldX(event.getX()),
					screen2worldY(event.getY()), 0.05f)) {
				mGR.mSel = 4;
			}
			if (CirCir(0.0f, -0.4f, mGR.mImg_Play.width() / 2, screen2worldX(event.getX()),
					screen2worldY(event.getY()), 0.05f)) {
				mGR.mSel = 3;
			}

			break;
		case MotionEvent.ACTION_UP:

			switch (mGR.mSel) {
			case 1:
				mGR.mLevel = 1;
				mGR.lifecount = 3;
				mGR.countcheck = 0;
				// Normal mode: TimeZone false, so lives, bomb targets and the countcheck spawn
				// sequence apply.
				mGR.TimeZone=false;
				mGR.initGame();
				mGR.lifecount = 3;
				loadingcount = 0;
				M.GameScreen	= 11;
				loadingani = -1f;
	
				M.menustop();
				// An interstitial load is requested every time a game starts from the menu.
				AdRequest adr = new AdRequest();
				GameRenderer.mStart.interstitialAds.loadAd(adr);

				if (M.soundOn) {
					M.play(mGR.mContext, R.drawable.bgsound);
				}
				break;
			case 2:
				break;
			case 3:

				GameRenderer.mStart.finish();

				break;
			case 4:
				
				mGR.mLevel = 1;
				mGR.lifecount = 3;
				mGR.countcheck = 0;
				// Timed mode: timeis is reset so the countdown shown as 60 - timeis starts full.
				mGR.TimeZone=true;
				mGR.timeis=0;
				loadingani = -1f;
				mGR.initGame();
				mGR.lifecount = 3;
				loadingcount = 0;
				M.GameScreen	= 11;
				AdRequest adr2 = new AdRequest();
				GameRenderer.mStart.interstitialAds.loadAd(adr2);

				M.menustop();
				if (M.soundOn) {
					M.play(mGR.mContext, R.drawable.bgsound);
				} else {
					M.playStop();
				}
				
				break;
			}
			// Cleared after every release, so the next gesture starts with nothing selected.
			mGR.mSel = 0;
			break;

		}

	}

	/**
	 * Only ACTION_DOWN selects here, so dragging onto a button does not select it. On release, 1
	 * resumes, 2 restarts and 4 returns to the menu.
	 */
	void HandlePause(MotionEvent event) {

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (CirCir(-0.2f, -0.0f, mGR.mImg_Play.width() / 2, screen2worldX(event.getX()),
					screen2worldY(event.getY()), 0.05f)) {
				mGR.mSel = 1;
			}
			if (CirCir(0.2f, -0.0f, mGR.mImg_Play.width() / 2, screen2worldX(event.getX()),
					screen2worldY(event.getY()), 0.05f)) {
				mGR.mSel = 2;
			}
			if (CirCir(0.8f, -0.8f, mGR.mImg_Play.width() / 2, screen2worldX(event.getX()),
					screen2worldY(event.getY()), 0.05f)) {
				mGR.mSel = 4;
			}     

			break;
		case MotionEvent.ACTION_UP:
			switch (mGR.mSel) {
			case 1:
				M.menustop();
				if (M.soundOn) {
					M.play(mGR.mContext, R.drawable.bgsound);
				} else {
					M.stop(mGR.mContext);
				}
				// Resume goes straight back to play; no game state is reset.
				M.GameScreen = 2;

				break;
			case 2:
				// Both branches zero timeis, so a restart from pause starts a fresh game.
				if(mGR.TimeZone){
					
					mGR.mLevel = 1;
					mGR.lifecount = 3;
					mGR.countcheck = 0;	
					mGR.timeis=0;
					mGR.initGame();
					mGR.lifecount = 3;
					loadingcount = 0;
					loadingani = -1f;
					M.GameScreen = 11;
					M.menustop();

					if (M.soundOn) {
						M.play(mGR.mContext, R.drawable.bgsound);
					} else {
						M.playStop();
					}
				}else{
					mGR.mLevel = 1;
					mGR.lifecount = 3;
					mGR.countcheck = 0;
					mGR.timeis=0;
					mGR.initGame();
					mGR.lifecount = 3;
					loadingcount = 0;	
					loadingani = -1f;
					M.GameScreen = 11;
					M.menustop();

					if (M.soundOn) {
						M.play(mGR.mContext, R.drawable.bgsound);
					} else {
						M.playStop();
					}
				}
				
				break;
			case 3:

				break;
			case 4:
				
				M.playStop();
				if (M.soundOn) {
					M.playmenu(mGR.mContext, R.drawable.menu);
								
				} else {
					M.menustop();
				
				}
				M.GameScreen = 3;
				
				break;
			}
			mGR.mSel = 0;
			break;

		}

	}

	/**
	 * Arrows at x -0.8 and 0.8 step mBgsel and textsel together. The != 1 and != 10 guards keep
	 * mBgsel within 1..10 if it starts there. Only ACTION_DOWN acts, so each tap moves one step.
	 */
	void HandleBuY(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (CirCir(-0.8f, 0.0f, mGR.mImg_move[0].width() / 2, screen2worldX(event.getX()), screen2worldY(event.getY()), 0.05f)) {
				if (mGR.mBgsel != 1) {
					mGR.mBgsel--;
					mGR.textsel--;

					mGR.countlips = 500;
				}

			}
			if (CirCir(0.8f, 0.0f, mGR.mImg_move[0].width() / 2, screen2worldX(event.getX()), screen2worldY(event.getY()), 0.05f)) {
				if (mGR.mBgsel != 10) {
					mGR.mBgsel++;
					mGR.textsel++;

					mGR.countlips = 500;
				}

			}
			
			break;
		case MotionEvent.ACTION_UP:

			break;

		}
	}

	

	/**
	 * The button positions drawn here must stay matched to the hit circles in HandleMenu.
	 */
	void DrawMenu(GL10 gl) {
		DrawTexture(gl, mGR.mImg_MenuBG, 0f, 0f);
	
		DrawTextureS(gl, mGR.mImg_titlename, 0.35f, 0.5f, 0.9f);
		DrawTextureS(gl, mGR.home_qbeet ,-0.5f, 0.5f, 0.7f);
		DrawTextureS(gl, mGR.mImg_Play, -0.3f , -0.05f, 1.2f);
		DrawTextureS(gl, mGR.mImg_timer_bt, 0.3f, -0.05f, 0.9f); 
		DrawTextureS(gl, mGR.mImg_Exit, 0, -0.4f, 1.2f);
		DrawTextureS(gl, mGR.mImg_menulips, -0.5f, -0.4f, 0.7f);
		DrawTextureS(gl, mGR.mImg_menulips, 0.5f, -0.4f, 0.7f);

	}

	boolean HandleGame(MotionEvent event) {

		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:
			// touchcount cycles through 0..5.
			mGR.touchcount++;
			if (mGR.touchcount == 6) {
				mGR.touchcount = 0;
			}
			x11=screen2worldX(event.getX());
			y11=screen2worldX(event.getY());
			
			// Raw pixel position kept for the next move delta.
			lastPointerX = (int) event.getX();
			lastPointerY = (int) event.getY();

			break;
		case MotionEvent.ACTION_UP:
			lastPointerX = -1;
			lastPointerY = -1;

			
			// The hit box is centred on the bow. Its half-width is half the arrow image width and
			// its half-height is twice the image height, both widened by 0.05. isReady false means
			// no arrow is in flight.
			if (CircRectsOverlap(mGR.mBow.x, mGR.mBow.y,mGR.mImg_ArrowN[0].width()/2,mGR.mImg_ArrowN[0].height()*2, screen2worldX(event.getX()), screen2worldY(event.getY()), 0.05f) && mGR.mArrow.isReady == false) {

				// Example: an angle of 30 degrees gives vx = cos 30 × 0.1 ≈ 0.0866 and vy = 0.05
				// world units per frame.
				float speedTmp = 0.1f;
				mGR.mArrow.vx = (float)Math.cos(Math.toRadians(mGR.mArrow.angle)) * speedTmp;
				mGR.mArrow.vy = (float)Math.sin(Math.toRadians(mGR.mArrow.angle)) * speedTmp;
				mGR.mArrow.isReady = true;
				ramaShow=false;
				
	
			}
			
			// Pause calls M.stop and shows screen 10. Game state is kept, so resume continues the
			// game.
			if (CirCir(0.9f, -0.8f, mGR.pause.width()/2, screen2worldX(event.getX()), screen2worldY(event.getY()), 0.05f)) {
				M.stop(mGR.mContext);
				M.GameScreen = 10;
				
			}
	
			break;

		case MotionEvent.ACTION_MOVE:

			x22=screen2worldX(event.getX());
			y22=screen2worldX(event.getY());
			if (CircRectsOverlap(mGR.mBow.x, mGR.mBow.y,mGR.mImg_ArrowN[0].width()/2,mGR.mImg_ArrowN[0].height()*2, screen2worldX(event.getX()), screen2worldY(event.getY()), 0.05f) && mGR.mArrow.isReady == false) {
				
						// Deltas are the previous position minus the current one, so moving the
						// finger towards the top of the screen gives a positive deltaY.
						scrollImage(lastPointerX - (int) event.getX(), lastPointerY - (int) event.getY());

					lastPointerX = (int) event.getX();
					lastPointerY = (int) event.getY();
				
					// While aiming, the arrow copies the bow angle so it fires along it;
					// mBow.isReady marks that aiming has begun.
					mGR.mArrow.angle=mGR.mBow.angle;
					mGR.mBow.isReady=true;
			
					
			}
			
			
			break;
		}

		return true;
	}

	/**
	 * Turns the bow one degree per move event, whatever the drag size, clamped to ±45. A deltaY of
	 * 0 takes the else branch and lowers the angle. The pan below runs only for an image larger
	 * than the screen.
	 */
	void scrollImage(int deltaX, int deltaY) {
		
		System.out.println("deltaY  ==  "+deltaY);
		// dragging up raises the bow, dragging down lowers it, within +-45 degrees
		if(deltaY <0){
			mGR.mBow.angle+=1;
			if(mGR.mBow.angle>45){
				mGR.mBow.angle=45;
			}
		
		}else{
			mGR.mBow.angle-=1;
			if(mGR.mBow.angle<-45){
				mGR.mBow.angle=-45;
			}
		
		}
				
		// With imageWidth 300, this pans only on screens narrower than 300 pixels. The clamp keeps
		// translationX in 0..imageWidth - ScreenWidth.
		if (imageWidth > (int) M.ScreenWidth) {
			System.out.println("UP*****************************************");
			translationX += deltaX;

			if (translationX < 0) {
				translationX = 0;
			} else if (translationX + (int) M.ScreenWidth > imageWidth) {
				translationX = (imageWidth - (int) M.ScreenWidth);
			}
		}
		if (imageHeight > (int) M.ScreenHeight) {
			System.out.println("Down^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^");
			
			translationY += deltaY;

			if (translationY < 0) {
				translationY = 0;
			} else if (translationY + (int) M.ScreenHeight > imageHeight) {
				translationY = (imageHeight - (int) M.ScreenHeight);
			}

		}
	}

	/**
	 * A release handler that fires from anywhere, with no hit box test, at speed 0.1 along the
	 * arrow angle.
	 */
	boolean HandleGame1(MotionEvent event) {
		switch (event.getAction()) {

		case MotionEvent.ACTION_DOWN:

	
			break;
		case MotionEvent.ACTION_UP:

			if (mGR.mArrow.isReady == false) {
				float ax = screen2worldX(event.getX()) - mGR.mBow.x;
				float ay = screen2worldY(event.getY()) - mGR.mBow.y;
				float speedTmp = (float) Math.sqrt(ax * ax + ay * ay);
				speedTmp /= 8;
				float speedTmp1 = 0.1f;
				mGR.mArrow.vx = (float)Math.cos(Math.toRadians(mGR.mArrow.angle)) * speedTmp1;
				mGR.mArrow.vy = (float)Math.sin(Math.toRadians(mGR.mArrow.angle)) * speedTmp1;
				mGR.mArrow.isReady = true;
				ramaShow=false;

			}

			break;

		}

		return true;
	}
	/**
	 * Raises the best score of the current mode only: mHscore_Simple in normal mode and
	 * mHscore_Time in timed mode, with the score cast to int.
	 */
	public void updatedb() {	
		if (mGR.mScore > mGR.mHscore_Simple && !mGR.TimeZone) {
			mGR.mHscore_Simple = (int) mGR.mScore;
	
		}
		if (mGR.TimeZone) {
			if (mGR.mScore > mGR.mHscore_Time) {
				mGR.mHscore_Time = (int) mGR.mScore;

	
			}
		}
	}

	/**
	 * One play step per frame, in this order: clamp the score, check game over, move the arrow,
	 * handle the carried face, charge escaped red hearts, grant life-ups, resolve arrow exits and
	 * bonuses, test hits, spawn every 60 frames, tick the timer, update moving targets.
	 */
	void GameLogic() {
	
		int j;
		 
		
		eagleCounter++;
		manaCounter++;
		int bb = counter % 200;
		// The score is clamped at 0 before high scores are updated from it.
		if (mGR.mScore < 0) {
			mGR.mScore = 0;
		}
		
		// Game over is checked before the arrow moves; the later check with gameoverSoundPlayed
		// plays the death sound only once per game, and it is cleared when the fall animation ends.
		if (mGR.lifecount == 0) {
			updatedb();
			mGR.gameover = true;
		}
		updatedb();
		if (mGR.mLevel == 5) {
			// On level 5 the body jumps every 51 frames to a random spot with x in [0, 0.75) and y
			// in [0, 0.5).
			mGR.mRavanCounter++;
			if (mGR.mRavanCounter > 50) {

				mGR.mRavanCounter = 0;

					mGR.mRavan_body.setValue(Math.abs(M.mRand.nextFloat() % (0.75f)), (M.mRand.nextFloat() % (0.5f)));
				
			
			}
		}

		// A live arrow moves on both axes. After a level-5 hit (isDead true) it moves only
		// sideways and carries mRavan_Face with it.
		if (mGR.mArrow.isDead == false) {
		
			mGR.mArrow.x += mGR.mArrow.vx;
			mGR.mArrow.y += mGR.mArrow.vy;
		}
		if(mGR.mArrow.isDead==true){
			mGR.mArrow.x += mGR.mArrow.vx;
			mGR.mRavan_Face.x += mGR.mArrow.vx;
		}

		if (mGR.lifecount == 0)

		{
			if (mGR.gameoverSoundPlayed == 0) {
				   
				M.sound3Play(mGR.mContext, R.drawable.grunz);
				System.out.println("hello dost****************************************************");
				mGR.gameoverSoundPlayed = 1;
				mGR.playsound = true;
			}
			updatedb();

			mGR.gameover = true;
		}

		// Once the carried face passes x 2.4, the arrow is revived, face and body return to their
		// start points and score screen 9 shows.
		if (mGR.mRavan_Face.x > 2.4f) {
			float ax = 0.8f - mGR.mBow.x;
			float ay = 0.9f - mGR.mBow.y;
			test_angle = (float) Math.toDegrees(Math.atan2(ay, ax));
			vx = (float) (Math.cos(Math.toRadians(test_angle)) ) * (0.01f);

			vy = (float) (Math.sin(Math.toRadians(test_angle)) ) * (0.01f);
			mGR.mArrow.isDead = false;
			mGR.mRavan_Face.setValue(0.80f, 0.28f);
			mGR.mRavan_body.setValue(0.80f, 0);
			M.GameScreen = 9;

		}
		// a red heart that escapes past the top costs a life

		for (j = 0; j < mGR.mRavan_kill.length; j++) {

			if (mGR.mRavan_kill[j].imgno == mGR.red_Heart) {

				// The 1.1 to 1.2 window and the break mean at most one life is lost per frame, and
				// only in normal mode. Marking the heart dead keeps it from being charged again.
				if (mGR.mRavan_kill[j].y > (1.1f) && mGR.mRavan_kill[j].y < (1.2f)) {
					if (mGR.mRavan_kill[j].isDead == false) {

						mGR.mRavan_kill[j].isDead = true;
						if(!mGR.TimeZone){
							mGR.lifecount--;
						}
						
						break;
					}
				}
			}

		}

		// Lives are restored only in normal mode.
		if(!mGR.TimeZone){
			// life up
						if(mGR.lifecount==2){
							if(mGR.mScore>=3000){
								if(!mGR.lifeup3_10){
									mGR.lifecount = 3;
									mGR.lifeup3_10=true;
									mGR.lifeup2_10=true;
									yis=0;
								}
							}else if(mGR.mScore>=2700){
								if(!mGR.lifeup3_9){
									mGR.lifecount = 3;
									mGR.lifeup3_9=true;
									mGR.lifeup2_9=true;
									yis=0;
								}
							}else if(mGR.mScore>=2400){
								if(!mGR.lifeup3_8){
									mGR.lifecount = 3;
									mGR.lifeup3_8=true;
									mGR.lifeup2_8=true;
									yis=0;
								}
							}else if(mGR.mScore>=2100){
								if(!mGR.lifeup3_7){
									mGR.lifecount = 3;
									mGR.lifeup3_7=true;
									mGR.lifeup2_7=true;
									yis=0;
								}
							}else if(mGR.mScore>=1800){
								if(!mGR.lifeup3_6){
									mGR.lifecount = 3;
									mGR.lifeup3_6=true;
									mGR.lifeup2_6=true;
									yis=0;
								}
							}else if(mGR.mScore>=1500){
								if(!mGR.lifeup3_5){
									mGR.lifecount = 3;
									mGR.lifeup3_5=true;							
									mGR.lifeup2_5=true;
									yis=0;
								}
							}else if(mGR.mScore>=1200){
								if(!mGR.lifeup3_4){
									mGR.lifecount = 3;
									mGR.lifeup3_4=true;
									mGR.lifeup2_4=true;
									yis=0;
								}
							}else if(mGR.mScore>=900){
								if(!mGR.lifeup3_3){
									mGR.lifecount = 3;
									mGR.lifeup3_3=true;
									mGR.lifeup2_3=true;
									yis=0;
								}
							}else if(mGR.mScore>=600){
								if(!mGR.lifeup3_2){
									mGR.lifecount = 3;
									mGR.lifeup3_2=true;
									mGR.lifeup2_2=true;
									yis=0;
								}
							}else if(mGR.mScore>=300){
								if(!mGR.lifeup3_1){
									mGR.lifecount = 3;
									mGR.lifeup3_1=true;
									mGR.lifeup2_1=true;
									yis=0;
								}
							}
							
						}
						
						// Runs after the block above, so a rise from 1 to 2 here is tested by that
						// block only on the next frame, where the shared band flags prevent a
						// second grant.
						if(mGR.lifecount==1){
							if(mGR.mScore>=3000){
								if(!mGR.lifeup2_10){
									mGR.lifecount = 2;
									mGR.lifeup2_10=true;
									mGR.lifeup3_10=true;
									yis=0;
								}
							}else if(mGR.mScore>=2700){
								if(!mGR.lifeup2_9){
									mGR.lifecount = 2;
									mGR.lifeup2_9=true;	
									mGR.lifeup3_9=true;
									yis=0;
								}
							}else if(mGR.mScore>=2400){
								if(!mGR.lifeup2_8){
									mGR.lifecount = 2;
									mGR.lifeup2_8=true;	
									mGR.lifeup3_8=true;
									yis=0;
								}
							}else if(mGR.mScore>=2100){
								if(!mGR.lifeup2_7){
									mGR.lifecount = 2;
									mGR.lifeup2_7=true;	
									mGR.lifeup3_7=true;
									yis=0;
								}
							}else if(mGR.mScore>=1800){
								if(!mGR.lifeup2_6){
									mGR.lifecount = 2;
									mGR.lifeup2_6=true;	
									mGR.lifeup3_6=true;
									yis=0;
								}
							}else if(mGR.mScore>=1500){
								if(!mGR.lifeup2_5){
									mGR.lifecount = 2;
									mGR.lifeup2_5=true;
									mGR.lifeup3_5=true;
									yis=0;
								}
							}else if(mGR.mScore>=1200){
								if(!mGR.lifeup2_4){
									mGR.lifecount = 2;
									mGR.lifeup2_4=true;
									mGR.lifeup3_4=true;							
									yis=0;
								}
							}else if(mGR.mScore>=900){
								if(!mGR.lifeup2_3){
									mGR.lifecount = 2;
									mGR.lifeup2_3=true;	
									mGR.lifeup3_3=true;
									yis=0;
								}
							}else if(mGR.mScore>=600){
								if(!mGR.lifeup2_2){
									mGR.lifecount = 2;
									mGR.lifeup2_2=true;	
									mGR.lifeup3_2=true;
									yis=0;
								}
							}else if(mGR.mScore>=300){
								if(!mGR.lifeup2_1){
									mGR.lifecount = 2;
									mGR.lifeup2_1=true;	
									mGR.lifeup3_1=true;
									yis=0;
								}
							}
							
						}
		}

		// The arrow left the area (y above 1.2 or below -1.2, or x above 1.2) while still live.
		// The streak is updated, and the shot resets if lives remain.
		if (mGR.mArrow.y > 1.2f || mGR.mArrow.y < -1.2f || mGR.mArrow.x > 1.2f || mGR.mArrow.y < -1.2f) {
			if (mGR.mArrow.isDead == false) {
				if (isThrough) {
					bonus = 0;
				} else {
					bonus++;

				}

				// bonus
				if (bonus == 3 ) {

					// A streak of 3 adds 100 and starts the credit popup at (0, 0).
					mGR.flagOne = true;
					mGR.CreditX = mGR.CreditY = 0.0f;
					mGR.mScore = mGR.mScore + 100;
				}
				// A streak of 10 doubles the score, for example 450 becomes 900, and restarts the
				// streak.
				if (bonus == 10) {
					mGR.flagTwo = true;
					mGR.CreditX = mGR.CreditY = 0.0f;

					mGR.mScore = mGR.mScore + mGR.mScore;
					bonus = 0;
				}

				for (j = 0; j < mGR.mRavan_kill.length; j++) {

					if (mGR.mRavan_kill[j].imgno == mGR.red_Heart) {

						break;
					}
				}
				if (mGR.lifecount != 0) {
					mGR.gameReset();
				}
				isThrough = true;
			}
		}
		// The credit popup rises 0.02 per frame, and both flags clear once CreditY passes 1.1,
		// after 56 frames.
		if (mGR.flagOne || mGR.flagTwo) {
			mGR.CreditY += 0.02f;
			if (mGR.CreditY > 1.1f) {
				mGR.flagOne = mGR.flagTwo = false;
			}
		}

		if (mGR.mLevel == 5) {
			// Level-5 target: a box centred 0.28 above the body with half-width head width / 1.5
			// and half-height the head height. It is tested against a point 0.1 ahead of the arrow
			// x. A hit scores 100 and pins the face there.
			if (CircRectsOverlap(mGR.mRavan_body.x, mGR.mRavan_body.y + 0.28f, mGR.mImg_Head[0].width() / 1.5f,
					mGR.mImg_Head[0].height(), mGR.mArrow.x + 0.100f, mGR.mArrow.y, 0) && mGR.mArrow.isDead == false) {
				mGR.mArrow.isDead = true;
				mGR.mScore += 100;
				mGR.mRavan_Face.x = mGR.mRavan_body.x;
				mGR.mRavan_Face.y = mGR.mRavan_body.y + 0.28f;

			}
		}
		for (int i = 0; i < mGR.mRavan_kill.length; i++) {

			// Each live target is tested as a box of half its head image size against a
			// zero-radius point 0.1 ahead of the arrow. A hit marks it dead, so it scores once,
			// and restarts the popup scale at 0.05.
			if (CircRectsOverlap(mGR.mRavan_kill[i].x, mGR.mRavan_kill[i].y,
					mGR.mImg_Head[mGR.mRavan_kill[i].imgno].width() / 2f,
					mGR.mImg_Head[mGR.mRavan_kill[i].imgno].height() / 2f, mGR.mArrow.x + 0.100f, mGR.mArrow.y, 0)
					&& mGR.mRavan_kill[i].isDead == false) {
				mGR.mRavan_kill[i].isDead = true;
				mGR.scaleimg =0.05F;
				
				if (mGR.mRavan_kill[i].imgno == mGR.lips_Heart) {
					// kiss

					mGR.lips_score++;
					mGR.mHkiss_Score++;
					mGR.kissCount++;
					// The kiss counter picks one of six sounds in sequence. It is cleared once the
					// 50-frame animation after the sixth kiss ends, so counts above 6 play no
					// sound until then.
					switch (mGR.kissCount) {
					case 1:
						mGR.mmx = mGR.mmy = 0;
						mGR.anicount = 0;
						mGR.isStart = true;

						M.sound5(mGR.mContext, R.drawable.kiss1);
						break;
					case 2:
						mGR.mmx = mGR.mmy = 0;
						mGR.anicount = 0;
						mGR.isStart = true;
						M.sound6(mGR.mContext, R.drawable.kiss2);
						break;
					case 3:
						mGR.mmx = mGR.mmy = 0;
						mGR.anicount = 0;
						mGR.isStart = true;
						M.sound7(mGR.mContext, R.drawable.kiss3);
						break;
					case 4:
						
						// The fourth kiss starts its popup 0.2 lower than the others.
						mGR.mmx =0;
						mGR.mmy =-0.2f;
						mGR.anicount = 0;
						mGR.isStart = true;
						M.sound8(mGR.mContext, R.drawable.kiss4);
						break;
					case 5:
						mGR.mmx = mGR.mmy = 0;
						mGR.anicount = 0;
						mGR.isStart = true;
						M.sound9(mGR.mContext, R.drawable.kiss5);
						break;
					case 6:
						mGR.mmx = mGR.mmy = 0;
						mGR.anicount = 0;
						mGR.isStart = true;
						M.sound10(mGR.mContext, R.drawable.bigkiss);
						break;
					default:
						break;
					}
					
					// hitKind later selects the star texture mImg_Head[hitKind].
					hitKind = 0;
				} 
				// Red heart: +10.
				if (mGR.mRavan_kill[i].imgno == mGR.red_Heart) {
					// red
					mGR.mScore +=10;
					M.sound4(mGR.mContext, R.drawable.heart1);
					hitKind = 1;
					
				} 
				// Gold heart: +100, restarting the second popup with mGR.sh set to 2.
				if (mGR.mRavan_kill[i].imgno == mGR.gold_heart) {
					mGR.mScore +=100;
	
		M.sound11(mGR.mContext, R.drawable.bell);
				
					mGR.mmy1 = mGR.mmx = 0;
					mGR.anicount1 = 0;
					mGR.isStart1 = true;
					mGR.sh = 2;
					hitKind = 2;

				} 
				
				if(!mGR.TimeZone){
					// Bomb, normal mode only: lives drop to 0, so the game-over check at the start
					// of the next GameLogic call ends the game. The blast is drawn at the target's
					// position.
					if (mGR.mRavan_kill[i].imgno == mGR.bomb_heart) {
						mGR.lifecount =0;
						mGR.blastx=mGR.mRavan_kill[i].x;
						mGR.blasty=mGR.mRavan_kill[i].y;
						hitKind = 10;
						M.sound3Play(mGR.mContext, R.drawable.grunz);

					}
				}
				// Silver heart: +50 and the second popup with mGR.sh set to 1.
				if (mGR.mRavan_kill[i].imgno == mGR.silver_heart) {
					// silver heart

					mGR.mScore +=50;

					mGR.mmy1 = mGR.mmx = 0;
					mGR.anicount1 = 0;
					mGR.isStart1 = true;
					mGR.sh = 1;
					hitKind=4;
					M.sound11(mGR.mContext, R.drawable.bell);

					

				} 
				// Stars burst from the hit point, and gameReset follows every hit.
				startStars(mGR.mRavan_kill[i].x, mGR.mRavan_kill[i].y);
				mGR.gameReset();

			}
		}
		
		// Every 60 frames one free target slot respawns. Timed mode uses random types and normal
		// mode the countcheck sequence.
		if (mGR.TimeZone){
			
			if(counter%60==0){
				setTimezone();
				
			}
			
		}else{
			if (counter % 60 == 0) {
				setHead();
			}
		}

	
		if (mGR.TimeZone) {
			// The clock ticks every 25 frames. After 60 ticks, about 1500 frames, game-over screen
			// 4 shows; the HUD displays 60 - timeis.
			if (counter % 25 == 0) {
				mGR.timeis++;
				if (mGR.timeis > 59) {
					M.playStop();
					if (M.soundOn) {
						M.playmenu(mGR.mContext, R.drawable.menu);
								
					} else {
						M.menustop();
					
					}
					M.GameScreen = 4;
				}
			}

		}
		

		for (int i = 0; i < mGR.mRavan_kill.length; i++) {
			// update runs only for targets that are flagged moving and still live. drawGame also
			// moves targets vertically each frame.
			if (mGR.mRavan_kill[i].isMoving == true && mGR.mRavan_kill[i].isDead == false) {
				mGR.mRavan_kill[i].update();
			}
		}




	}
	/**
	 * Draws the kiss popup for kissCount: enj for 1 to 5, bk for 6. It grows 0.02 and rises 0.01
	 * per frame; after 49 frames the scale is 0.05 + 0.98 = 1.03. scaleimg is shared with anirnd,
	 * so it grows faster while both run.
	 */
	void ani(GL10 gl) {
		switch (mGR.kissCount) {
		
		case 1:
			DrawTextureS(gl, mGR.enj, mGR.mmx, mGR.mmy, mGR.scaleimg);
			mGR.scaleimg+=0.02f;
			mGR.mmy += 0.01f;

			break;
			
		case 2:
			DrawTextureS(gl, mGR.enj, mGR.mmx, mGR.mmy, mGR.scaleimg);
			mGR.scaleimg+=0.02f;
			mGR.mmy += 0.01f;

			break;
		case 3:
			DrawTextureS(gl, mGR.enj, mGR.mmx, mGR.mmy, mGR.scaleimg);
			mGR.scaleimg+=0.02f;
			mGR.mmy += 0.01f;

			break;
		case 4:
			DrawTextureS(gl, mGR.enj, mGR.mmx, mGR.mmy, mGR.scaleimg);
			mGR.scaleimg+=0.02f;
			mGR.mmy += 0.01f;

			break;
		case 5:
			DrawTextureS(gl, mGR.enj, mGR.mmx, mGR.mmy, mGR.scaleimg);
			mGR.scaleimg+=0.02f;
			mGR.mmy += 0.01f;

			break;
		case 6:
			DrawTextureS(gl, mGR.bk, mGR.mmx, mGR.mmy, mGR.scaleimg);
			mGR.scaleimg+=0.02f;
			mGR.mmy += 0.01f;

			break;

		default:
			break;
		}
	}
	/**
	 * Switches on mGR.sh, which GameLogic sets to 1 on a silver hit and 2 on a gold hit. The popup
	 * rises by mmy1 and grows through the shared scaleimg.
	 */
	void anirnd(GL10 gl) {
		switch (mGR.sh) {

		case 1:
			DrawTextureS(gl, mGR.superu, mGR.mmx, mGR.mmy1, mGR.scaleimg);
			mGR.scaleimg+=0.02f;
			mGR.mmy1 += 0.01f;

			break;
		case 2:
			DrawTextureS(gl, mGR.nice, mGR.mmx1, mGR.mmy1, mGR.scaleimg);
			mGR.scaleimg+=0.02f;
			mGR.mmy1 += 0.01f;
			break;
		case 3:
			DrawTextureS(gl, mGR.good, mGR.mmx, mGR.mmy1, mGR.scaleimg);
			mGR.scaleimg+=0.02f;
			mGR.mmy1 += 0.01f;

			break;

		default:
			break;
		}
	}

	/**
	 * Respawns the first slot whose target is above 1.2, or dead and below -1.2, at x in [0.3,
	 * 0.7) and y -1.2, at most one per call. countcheck counts spawns: after 85 it switches to
	 * speed 0.05 and a random type 0..3.
	 */
	void setHead() {
		for (int i = 0; i < mGR.mRavan_kill.length; i++) {
			if (mGR.mRavan_kill[i].y > 1.2f || mGR.mRavan_kill[i].isDead == true && mGR.mRavan_kill[i].y < -1.2f) {
				mGR.countcheck++;
				if(mGR.countcheck>85){
					

					mGR.mRavan_kill[i].setHead(Math.abs(M.mRand.nextFloat() % (0.4f)) + 0.3f, -1.2f, 0.05f, M.mRand.nextBoolean(),
							Math.abs(M.mRand.nextInt() % 4));
				
				}else{
					// LevelType is indexed by countcheck - 1; countcheck was just incremented and
					// is 1..85 here, so the table needs at least 85 entries.
					mGR.mRavan_kill[i].setHead(Math.abs(M.mRand.nextFloat() % (0.4f)) + 0.3f, -1.2f, 0.03f, M.mRand.nextBoolean(),
							mGR.LevelType[mGR.countcheck-1]);
				
				}

				break;

			}
		}
	}

	void setTimezone() {
	
		for (int i = 0; i < mGR.mRavan_kill.length; i++) {
			// Same free-slot test as setHead; randomHeart chooses the type first.
			if (mGR.mRavan_kill[i].y > 1.2f || mGR.mRavan_kill[i].isDead == true && mGR.mRavan_kill[i].y < -1.2f) {
				randomHeart();

		
				// Time mode always spawns at speed 0.05 with an image chosen by randomHeart; the
				// countcheck sequencing is not used.
				mGR.mRavan_kill[i].setHead(0.3f + Math.abs(M.mRand.nextFloat() % (0.4f)), -1.2f, 0.05f, M.mRand.nextBoolean(),
						Math.abs(mGR.getrandimg));
			

				break;

			}
		}
	}
	/**
	 * The cases assign only lips, red, silver or gold, with lips on two of the five. A negative
	 * nextInt with a non-zero remainder falls to default and keeps the previous getrandimg.
	 */
	public void randomHeart(){
		int a = M.mRand.nextInt() % 5;

		switch (a) {

		case 0:
			mGR.getrandimg = mGR.lips_Heart;
			break;

		case 1:
			mGR.getrandimg = mGR.red_Heart;
			break;

		case 2:
			mGR.getrandimg = mGR.lips_Heart;
			break;
		case 3:
			mGR.getrandimg = mGR.silver_heart;
			break;
		case 4:
			mGR.getrandimg = mGR.gold_heart;
			break;
	

		default:
			break;
		}


	}
	
	/**
	 * Runs GameLogic, then draws the background, pause, score, kiss count, best score, lives,
	 * targets (moving them), the bow and arrow or the game-over fall, blast, stars, timer and
	 * popups.
	 */
	public void drawGame(GL10 gl) {

		GameLogic();
		
		
		
		DrawTexture(gl, mGR.mImg_GameBg[bgimgno], 0f, 0f);
		DrawTexture(gl, mGR.pause, 0.9f, -0.8f); 
		
		
		int number = (int) mGR.mScore;
		// number of digits in the score; a score of 0 gives a large negative value
		int count = (int) Math.log10(number) + 1;
		// Under 3 digits, including a score of 0 where count is very negative, coinC is drawn
		// here. The switch draws coinC for 1 to 3 digits and coinC2, shifted right, for 4 to 6.
		if (count < 3) {
			DrawTexture(gl, mGR.mImg_coinC, -0f, 0.75f);
		}
    switch (count) {
	case 0:
		DrawTexture(gl, mGR.mImg_coinC, -0f, 0.75f);
		break;
	case 1:
		DrawTexture(gl, mGR.mImg_coinC, -0f, 0.75f);
		break;
	case 2:
		DrawTexture(gl, mGR.mImg_coinC, -0f, 0.75f);
		break;
	case 3:
		DrawTexture(gl, mGR.mImg_coinC, -0f, 0.75f);
		break;
	case 4:
		DrawTexture(gl, mGR.mImg_coinC2, 0.03f, 0.75f);
		break;
	case 5:
		DrawTexture(gl, mGR.mImg_coinC2, 0.03f, 0.75f);
		break;
	case 6:
		DrawTexture(gl, mGR.mImg_coinC2, 0.045f, 0.75f);
		break;

	
	default:
		break;
	}
		drawNumber(gl, String.valueOf(mGR.mScore), 0.015f, 0.75f);
		
		DrawTexture(gl, mGR.mImg_lipsC, -0.4f, 0.75f);
		drawNumber(gl, String.valueOf(mGR.mHkiss_Score), -0.375f, 0.75f);

		DrawTexture(gl, mGR.best, -0.05f, 0.55f);
		
		// The best score shown is the one for the current mode.
		if(!mGR.TimeZone){
			drawNumberm(gl, String.valueOf(mGR.mHscore_Simple), 0.07f, 0.55f);	
		}else{
			drawNumberm(gl, String.valueOf(mGR.mHscore_Time), 0.07f, 0.55f);	
		}

		
		if (!mGR.TimeZone) {
			// Three empty life icons first, then lifecount full icons drawn over them.
			for (int i = 0; i < 3; i++) {
				DrawTexture(gl, mGR.mImg_life[1], -0.9f + i * 0.12f, 0.8f);
			}
			for (int i = 0; i < mGR.lifecount; i++) {
				DrawTexture(gl, mGR.mImg_life[0], -0.9f + i * 0.12f, 0.8f);

			}
		}
		
	

		if (!mGR.gameover) {

			for (int i = 0; i < mGR.mRavan_kill.length; i++) {

				if (mGR.mRavan_kill[i].isDead == false) {
					DrawTextureS(gl, mGR.mImg_feather[counter%10], mGR.mRavan_kill[i].x, mGR.mRavan_kill[i].y, 1.1f);
					// Lips and bomb images are drawn raised (0.035, and 0.025 with x -0.005), the
					// bomb at 0.76 scale.
					if(mGR.mRavan_kill[i].imgno==mGR.lips_Heart||mGR.mRavan_kill[i].imgno==mGR.bomb_heart){
						if(mGR.mRavan_kill[i].imgno==mGR.bomb_heart){
							DrawTextureS(gl, mGR.mImg_Head[mGR.mRavan_kill[i].imgno],mGR.mRavan_kill[i].x-0.005f, mGR.mRavan_kill[i].y+0.025f, 0.76f);
						}else{
							DrawTextureS(gl, mGR.mImg_Head[mGR.mRavan_kill[i].imgno], mGR.mRavan_kill[i].x, mGR.mRavan_kill[i].y+0.035f, 0.7f);


						}

					}else{
						DrawTextureS(gl, mGR.mImg_Head[mGR.mRavan_kill[i].imgno], mGR.mRavan_kill[i].x, mGR.mRavan_kill[i].y, 0.7f);

					}
					
					
					// Image ids below 35 rise at vy / 2 and the rest at vy / 1.5; vy 0.03 gives
					// 0.015 or 0.02 per frame.
					if (mGR.mRavan_kill[i].imgno < 35) {

						mGR.mRavan_kill[i].y += mGR.mRavan_kill[i].vy / 2;
					} else {

					
						mGR.mRavan_kill[i].y += mGR.mRavan_kill[i].vy / 1.5f;
					}

				}
				// Dead targets keep rising 0.02 per frame until they pass 1.2, which frees the
				// slot for setHead or setTimezone.
				if (mGR.mRavan_kill[i].isDead == true) {

					mGR.mRavan_kill[i].y += 0.02f;
	
				}
			}

			// bowtimer % 1 is always 0, so while aiming bowcounter rises every frame. On the 18th
			// frame ramaShow turns true and the counter holds at 17.
			if (mGR.mBow.isReady == true) {
				if (mGR.mArrow.isReady == false) {
					
					bowtimer += 1;

					if (bowtimer % (1) == 0) {
						bowtimer = 0;

						bowcounter += 1;
						if (bowcounter > 17) {

							
							ramaShow = true;
							bowcounter = 17;
						
							
						}
						
					}
					
					
					
					DrawTexture(gl, mGR.mImg_ArrowW, mGR.mBow.x, mGR.mBow.y);
					
				
				} else {
					bowcounter=0;
					bowtimer=0;
					
					DrawTexture(gl, mGR.mImg_ArrowW, mGR.mBow.x, mGR.mBow.y);
				}
			} else {
				DrawTexture(gl, mGR.mImg_ArrowW, mGR.mBow.x, mGR.mBow.y);
			}
			
				// Drawn every frame at height yis, which a life-up resets to 0.
				DrawTexture(gl, mGR.mImg_oneup, 0f, yis);

			yis+=0.02f;
			
			
			// Bow body and arrow are both rotated by 360 minus the arrow angle and drawn 0.12
			// right of their x.
			mGR.mImg_RamaBody[0].drawRotate(gl, 360 - (mGR.mArrow.angle), mGR.mBow.x + 0.12f, mGR.mBow.y);
			DrawTextureR(gl, mGR.mImg_Arrow[arrowimgno], mGR.mArrow.x + 0.12f, mGR.mArrow.y, 360 - (mGR.mArrow.angle));
		

		} else {
			// Game-over fall: bow and arrow sink 0.025 per frame and targets are no longer drawn.
			// Below -1.0 the game-over screen shows, the best kiss count updates, and gameover and
			// the sound flag clear so a later game can end again.
			mGR.mImg_RamaBody[0].drawRotate(gl, 360 - (mGR.mArrow.angle), mGR.mBow.x + 0.12f, mGR.mBow.y);
			DrawTexture(gl, mGR.mImg_ArrowW, mGR.mBow.x, mGR.mBow.y);
			mGR.mBow.y -= 0.025f;
			mGR.mArrow.y -= 0.025f;

			if (mGR.mBow.y < -1.0f) {
				M.playStop();
				M.GameScreen = 4;
				if (M.soundOn) {
					M.playmenu(mGR.mContext, R.drawable.menu);
							
				} else {
					M.menustop();
				
				}
				if (mGR.mHlips < mGR.lips_score) {
					mGR.mHlips = mGR.lips_score;
				}
				mGR.playsound = false;
				mGR.gameoverSoundPlayed = 0;
				mGR.gameover = false;
			}

		}
	
        // Bomb blast: bombimgno advances and draws only on even bombcount, up to image 7.
        // bombimgno is not reset in this method.
        switch (hitKind) {
        	
		case 0:
			break;
		case 1:
			break;
		case 10:
			bombcount++;
			if(bombcount%(2)==0){
				if(bombimgno<7){
					bombimgno++;
					DrawTextureS(gl, mGR.mImg_blast[bombimgno], mGR.blastx, mGR.blasty, 0.7f);
				}
			}
			break;

		default:
			break;
		}
	
		for (int i = 0; i < mGR.mStarAni.length; i++) {
			// Stars inside ±1.5 with positive scale are updated and drawn with mImg_Head[hitKind];
			// hitKind 10 draws none.
			if(mGR.mStarAni[i].x <1.5 && mGR.mStarAni[i].x>-1.5 && mGR.mStarAni[i].y <1.5 && mGR.mStarAni[i].y>-1.5){
	

				if (mGR.mStarAni[i].scale > 0.0f) {
			
					mGR.mStarAni[i].Update();

			
					switch (hitKind) {
					case 0:
						mGR.mImg_Head[0].drawScale(gl, mGR.mStarAni[i].scale, mGR.mStarAni[i].scale, mGR.mStarAni[i].x, mGR.mStarAni[i].y);
						break;
					case 1:
						mGR.mImg_Head[1].drawScale(gl, mGR.mStarAni[i].scale, mGR.mStarAni[i].scale, mGR.mStarAni[i].x, mGR.mStarAni[i].y);

						break;
					case 2:
						mGR.mImg_Head[2].drawScale(gl, mGR.mStarAni[i].scale, mGR.mStarAni[i].scale, mGR.mStarAni[i].x, mGR.mStarAni[i].y);

						break;

					case 4:
						mGR.mImg_Head[4].drawScale(gl, mGR.mStarAni[i].scale, mGR.mStarAni[i].scale, mGR.mStarAni[i].x, mGR.mStarAni[i].y);

						break;

					default:
						break;

					}
				}
			}
		}


	
		
		if (mGR.TimeZone) {
			DrawTexture(gl, mGR.mImg_lipsT, -0.8f, 0.75f);
			drawNumber(gl, String.valueOf(60 - mGR.timeis), -0.79f, 0.75f);
		}
		// Each popup shows while its counter is under 50. After the sixth kiss's popup ends,
		// kissCount returns to 0.
		mGR.anicount++;
	
		if (mGR.anicount < 50) {
			ani(gl);
		} else {
		
			if (mGR.kissCount >= 6) {
				mGR.kissCount = 0;
			
			}
		}
		
		mGR.anicount1++;
		if (mGR.anicount1 < 50) {
			anirnd(gl);
		} else {
		
			if (mGR.sh == 6) {
				mGR.sh = 0;
				
			}
		}

	}

	public void HandleOver(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			break;
		case MotionEvent.ACTION_UP:
			break;

		}

	}

	void startStars(float x1, float y1) {
		int count = 0;
		// respawns up to 20 off-screen stars at the hit point
		for (int i = 0; i < mGR.mStarAni.length && count < 20; i++) {
			// Off-screen here means outside ±1, while drawing keeps stars inside ±1.5. The third
			// argument is ±0.05 times a random fraction and the fourth is 0.4 times one.
			if (mGR.mStarAni[i].x > 1 || mGR.mStarAni[i].x < -1 || mGR.mStarAni[i].y > 1 || mGR.mStarAni[i].y < -1) {
				count++;
				mGR.mStarAni[i].set(x1,y1, 0.05f * (M.mRand.nextBoolean() ? M.mRand.nextFloat() : -M.mRand.nextFloat()), 0.4f * M.mRand.nextFloat(),
						(M.mRand.nextInt()) % mGR.mTex_StarAni.length);
			}
		}
	}

	void DrawTexture(GL10 gl, SimplePlane Tex, float x, float y) {
		Tex.drawPos(gl, x, y);
	}
	void DrawTextureR(GL10 gl, SimplePlane Tex, float x, float y, float angle) {
		Tex.drawRotate1(gl, angle,x, y);
	}
	

	void DrawTextureS(GL10 gl, SimplePlane Tex, float x, float y, float Scal) {

		Tex.drawScale(gl, Scal, Scal, x, y);
	}
	void DrawTextureS1(GL10 gl, SimplePlane Tex, float x, float y, float Scal,float Scal1) {

		Tex.drawScale(gl, Scal,Scal1, x, y);
	}

	void DrawTextFad(GL10 gl, SimplePlane Tex, float x, float y, float f, float s) {

	}

	/**
	 * Box-against-box test: it returns false only when the point is farther than half-size plus
	 * radius on either axis, so rectangle corners count. CRDX and CRDY are half-extents. Example:
	 * a rectangle at 0 with half-width 0.1 and a point at 0.14 with radius 0.05 overlap, since
	 * 0.14 > 0.15 is false.
	 */
	boolean CircRectsOverlap(double CRX, double CRY, double CRDX, double CRDY, double centerX, double centerY, double radius) {
		if ((Math.abs(centerX - CRX) > (CRDX + radius)) || (Math.abs(centerY - CRY) > (CRDY + radius))) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Pixel to world x: 0 gives -1, ScreenWidth / 2 gives 0, ScreenWidth gives 1.
	 */
	float screen2worldX(float a) {
		float c = (((a / M.ScreenWidth) - 0.5f) * 2f);
		return c;
	}

	/**
	 * The -2 flips the axis, so the top pixel row maps to 1 and the bottom to -1.
	 */
	float screen2worldY(float a) {
		float c = (((a / M.ScreenHeight) - 0.5f) * -2f);
		return c;
	}

	/**
	 * Rectangles are given as corner plus size. The inequalities are strict, so touching edges do
	 * not count.
	 */
	boolean Rect2RectIntersection(float ax, float ay, float adx, float ady, float bx,

	float by, float bdx, float bdy) {
		return ax + adx > bx && ay + ady > by && bx + bdx > ax && by + bdy > ay;
	}

	/**
	 * True when the centres are closer than r1 + r2; exactly r1 + r2 counts as a miss. Example: a
	 * 0.1 button radius plus the 0.05 touch radius hits a touch 0.14 away.
	 */
	@SuppressLint("FloatMath")
	boolean CirCir(double cx1, double cy1, double r1, double cx2, double cy2, double r2) {
		float bVectMag;
		bVectMag = (float) Math.sqrt((cx1 - cx2) * (cx1 - cx2) + (cy1 - cy2) * (cy1 - cy2));
		return (bVectMag < r1 + r2);
	}

	/**
	 * Each character minus '0' indexes mTex_Font, spaced one digit width apart. Characters outside
	 * the font range, such as '.', are skipped but still advance the position.
	 */
	void drawNumber(GL10 gl, String strs, float x, float y) {
		float dx = mGR.mTex_Font[0].width();
		for (int i = 0; i < strs.length(); i++) {
			int k = strs.charAt(i) - 48;
			if (k >= 0 && k < mGR.mTex_Font.length) {
				mGR.mTex_Font[k].drawPos(gl, i * dx + x, y);
			}
		}
	}
	/**
	 * 1.5x digits with a 0.03 extra gap, for the game-over screen.
	 */
	void drawNumber5(GL10 gl, String strs, float x, float y) {
		final float dx = mGR.mTex_Font[0].width() + 0.03f;
		for (int i = 0; i < strs.length(); i++) {
			int k = strs.charAt(i) - 48;
			if (k >= 0 && k < mGR.mTex_Font.length) {
				mGR.mTex_Font[k].drawScale(gl, 1.5f, 1.5f, i * dx + x, y);
			}
		}
	}

	/**
	 * 1.3x digits spaced at the unscaled width, so they may overlap.
	 */
	void drawNumberB(GL10 gl, String strs, float x, float y) {
		final float dx = mGR.mTex_Font[0].width();
		for (int i = 0; i < strs.length(); i++) {
			int k = strs.charAt(i) - 48;
			if (k >= 0 && k < mGR.mTex_Font.length) {
				mGR.mTex_Font[k].drawScale(gl, 1.3f, 1.3f, i * dx + x, y);
			}
		}
	}
	/**
	 * 0.7x digits spaced at the full unscaled width, leaving gaps.
	 */
	void drawNumberm(GL10 gl, String strs, float x, float y) {
		final float dx = mGR.mTex_Font[0].width();
		for (int i = 0; i < strs.length(); i++) {
			int k = strs.charAt(i) - 48;
			if (k >= 0 && k < mGR.mTex_Font.length) {
				mGR.mTex_Font[k].drawScale(gl, 0.7f, 0.7f, i * dx + x, y);
			}
		}
	}
void drawNumber1(GL10 gl, String strs, float x, float y) {
		
	}


	/**
	 * Angle of (x, y) in radians, from -π/2 up to below 3π/2. x > 0 uses atan, x < 0 adds π, and x
	 * = 0 gives ±π/2. Example: (-1, 1) gives -π/4 + π = 3π/4.
	 */
	double GetAngle(double x, double y) {
		double ang;
		if (x == 0) {
			if (y >= 0) {
				ang = Math.PI / 2;
			} else {
				ang = -Math.PI / 2;
			}
		} else {
			if (x > 0)
				ang = Math.atan(y / x);
			else
				ang = Math.atan(y / x) + Math.PI;
		}
		return ang;

	}

}
