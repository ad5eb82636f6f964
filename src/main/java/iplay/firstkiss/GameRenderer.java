/*
 * Acts as the GLSurfaceView renderer for the game. Its constructor loads the asset images into
 * SimplePlane objects, builds the bow, arrow and Ravan objects, sets the level values and the
 * heart-kind table, and then sets M.GameScreen to 3. Each frame shows or hides the activity's ad
 * view depending on M.GameScreen, hands all drawing to the Group root, which is built with this
 * renderer, and sleeps to pace frames. initGame, setLevel and gameReset put that shared state back
 * to its starting values between runs.
 */
package iplay.firstkiss;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import java.io.InputStream;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GameRenderer implements GLSurfaceView.Renderer {

	Context mContext;

	/**
	 * Created with this renderer and drawn once per frame; initGame writes its yis, bombimgno and
	 * hitKind fields, so it must exist before init runs.
	 */
	final Group root;
	SimplePlane bk, enj, good, nice, superu, best, pause, tras, quit, retry,
			mImg_loadingtext, mImg_oneup;

	float mmx1 = 0f;
	float mmy1 = 0f;
	boolean TimeZone, isStart1 = false;
	int anicount1 = 0;
	public static Start mStart;
	// Variable For Game Play..
	Bow mBow = null;
	Bow mArrow = null;
	Ravan mRavan_body = null;
	Ravan mRavan_Face = null;
	Ravan[] mRavan_kill = null;
	int mLevel = 1;
	int mTotalBirds = 1;
	int Timer = 40;
	float speed = 0.1F;
	float blastx, blasty;
	float CreditX = 0;
	float CreditY = 0;
	int mSel = 0, mSelbg = 0;
	int mHlips = 0, kissCount = 0, sh = 0, mHscore_Simple = 0,
			mHscore_Time = 0, mHkiss_Score = 0, mScore_Simple = 0,
			mScore_Time = 0, countlips, lips_score, lifecount,
			countcheck,getrandimg,textsel,timeis;
	int touchcount, mBgsel;
	long mHscore;
	float mmx = 0f;
	float mmy = 0f;
	int bgcount = 0;

	boolean isStart = false;
	int anicount = 0;
	boolean gameover;
	boolean playsound;
	boolean flagOne = false, flagTwo = false;
	int mRavanCounter = 0;
	long mScore;

	/**
	 * Set at construction, so the first frame's pacing measures time from construction rather than
	 * from a previous frame.
	 */
	long startTime = System.currentTimeMillis();

	/**
	 * setLevel puts this back to 5 on every call, whatever the level.
	 */
	int mTotalArrow;

	StarAnimation[] mStarAni;
	SimplePlane mImg_move[], mImg_Blast[];
	SimplePlane mImg_box;
	

	/**
	 * onDrawFrame runs on the GL thread, so it posts the wanted visibility constant as msg.what
	 * and this handler applies it to the ad view on the looper of the thread that constructed the
	 * renderer.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			mStart.myAdView.setVisibility(msg.what);
		};
	};

	SimplePlane home_qbeet, mImg_backbar, mImg_ArrowN[], mImg_timer_bt, pll, resume;

	boolean lifeup2_1, lifeup2_2, lifeup2_3, lifeup2_4, lifeup2_5,
			lifeup2_6, lifeup2_7, lifeup2_8, lifeup2_9, lifeup2_10;

	boolean lifeup3_1, lifeup3_2, lifeup3_3, lifeup3_4, lifeup3_5,
			lifeup3_6, lifeup3_7, lifeup3_8, lifeup3_9, lifeup3_10;

	SimplePlane[] mImg_RamaBody, mTex_StarAni, mImg_GameBg, mImg_Ff,
			mImg_feather, mTex_Font, mImg_blast,mImg_Head,mImg_Arrow;

	int gameoverSoundPlayed = 0;

	/*------------------------Images Variable Declare---------------------------*/

	SimplePlane mImg_Gameover, mImg_HighScore, mImg_Exit, mImg_Play, mImg_Rama, mImg_coinC,

	mImg_titlename, mImg_coinC1, mImg_coinC2, mImg_menulips;

	SimplePlane mImg_Power, mImg_resume, mImg_MenuBG, mImg_LevelButton[];

	/**
	 * Holds one heart kind per index 0..84, filled by fillLevelType(); the values are the kind
	 * constants declared just below.
	 */
	int LevelType[] = new int[85];
	/**
	 * Plain int kinds; LevelType entries are compared against these by value, 0 through 4.
	 */
	int lips_Heart = 0, red_Heart = 1, gold_heart = 2, bomb_heart = 3,
	silver_heart = 4;

	SimplePlane mImg_lipsC,mImg_lipsT,mImg_arrows,mImg_life[],mImg_BG,mImg_ArrowW;

	Bitmap mImg_b1,mimg_B;
	float scaleimg;
	/**
	 * The context must be a Start, or the cast throws; mStart is static, so the most recently
	 * constructed renderer's activity is the one every instance uses.
	 */
	public GameRenderer(Context context) {
		mContext = context;
		mStart = (Start) mContext;
		// root is built before init because initGame, called from init, writes into it.
		root = new Group(this);
		init();
	}

	/**
	 * Any exception stops the rest of the loading and is swallowed, leaving later fields null and
	 * M.GameScreen unset; a missing image alone does not stop it, because add returns null for it
	 * instead of throwing.
	 */
	void init() {
		try {
				
	
			// add1 sizes the plane by integer division of each side by itself, so any readable
			// image gives a 1 by 1 plane; a 400x240 image through add would give 0.5 by 0.5
			// instead.
			mImg_BG = add1("bg.png");
			
			// All six slots refer to one plane object, so changes made through any index show
			// through all of them.
			mImg_Arrow=new SimplePlane[6];
			mImg_Arrow[0] = add("arrows/Arrow00.png");
			mImg_Arrow[1] = mImg_Arrow[0];
			mImg_Arrow[2] = mImg_Arrow[0];
			mImg_Arrow[3] = mImg_Arrow[0];
			mImg_Arrow[4] = mImg_Arrow[0];
			mImg_Arrow[5] = mImg_Arrow[0];
			bk = add("ach/biggest.png");
			enj= add("ach/enjoyed.png");
			good = add("ach/good.png");
			nice=add("ach/nice.png");
			superu= add("ach/super.png");
			best = add("best.png");
		    pause = add("pause.png");
			tras=add("trans_screen.png");
			quit = add("quit.png");
			retry = add("retry.png");
			mImg_loadingtext = add("loading.png");
			mImg_feather = new SimplePlane[10];
			mImg_oneup = add("oneup.png");

			for (int i = 0; i < mImg_feather.length; i++)
				mImg_feather[i] = add("feathers/f" + (i+1) + ".png");

			// Each of the 21 entries loads its own copy of the same asset, unlike the shared slots
			// above.
			mImg_ArrowN = new SimplePlane[21];
			for (int i = 0; i < mImg_ArrowN.length; i++)
				mImg_ArrowN[i] = add("srirama/qbeet.png");
			mImg_ArrowW = add("srirama/qbeet.png");

			mImg_Head=new SimplePlane[5];
			for (int i = 0; i < mImg_Head.length; i++){
				mImg_Head[i]=add("obj/coin_" + i + ".png");
			}
			mImg_RamaBody = new SimplePlane[2];
			mImg_RamaBody[0] = add("half/up.png");
			mImg_RamaBody[1] = mImg_RamaBody[0];
			mImg_MenuBG = mImg_BG;
			mImg_Play = add("play.png");
			mImg_HighScore = add("highscore.png");
			mImg_Exit = add("exit.png");
			mImg_Power = add("arrowtext.png");
			mImg_resume = add("resume_bt.png");
			mImg_LevelButton = new SimplePlane[5];
			for ( int i=0; i<mImg_LevelButton.length; i++ ){
			mImg_LevelButton[i] = add("coin_dil_2..png");
			}
			mImg_HighScore = add("highscore.png");
			mImg_backbar=add("backbar.png");
			mImg_box=add("box.png");
			mImg_Ff = new SimplePlane[2];
			mImg_Ff[0] = add("girl/1.png");
			mImg_Ff[1] = add("girl/2.png");
			mImg_blast=new SimplePlane[8];
			for(int i=0;i<mImg_blast.length;i++)
				mImg_blast[i]=add("bomblast/blast_"+(i+1)+".png");
			mImg_titlename=add("title_name@2x.png");
			home_qbeet=add("home_qbeet@2x.png");
			mImg_menulips=add("menu_heart.png");
			mImg_coinC= add("count_coin@2x.png");
			mImg_coinC1 = add("count_coin1.png");
			mImg_coinC2= add("count_coin2.png");
			mImg_lipsC=add("lip_coin_count@2x.png");
			mImg_lipsT=add("timebar.png");
			mImg_life = new SimplePlane[2];
			mImg_life[0] = add("pink_dil@2x.png"); 
			mImg_life[1] = add("white_dil@2x.png"); 
			mImg_timer_bt=add("timer_btn.png");
			// All 500 are created up front, so no entry is ever null.
			mStarAni = new StarAnimation[500];
			for (int i = 0; i < mStarAni.length; i++)
				mStarAni[i] = new StarAnimation();

			// Every one of the 14 entries refers to the same plane, mImg_Head[0].
			mTex_StarAni = new SimplePlane[14];
			for (int i = 0; i < mTex_StarAni.length; i++)
				mTex_StarAni[i] = mImg_Head[0];

			mImg_GameBg = new SimplePlane[6];
			for (int i = 0; i < mImg_GameBg.length; i++){
			mImg_GameBg[i] = mImg_BG;
			}
			mImg_Gameover=add("try_again.png");
			mImg_move = new SimplePlane[2];
			for (int i = 0; i < mImg_move.length; i++){
			mImg_move[i] = add("white_dil@2x.png");
			}
			// Runs only after the images load; loadFont and fillLevelType follow, and the screen
			// value is set last, so it is reached only if nothing before it threw.
			initGame();

			loadFont();
			fillLevelType();
			M.GameScreen = 3;

		} catch (Exception e) {

		}

	}

	/**
	 * Fills the heart kind for every index of LevelType; index 11 is written twice and the later
	 * value, bomb_heart, is the one kept.
	 */
	public void fillLevelType() {

		LevelType[0] = red_Heart;
		LevelType[1] = red_Heart;
		LevelType[2] = red_Heart;
		LevelType[3] = red_Heart;
		LevelType[4] = red_Heart;
		LevelType[5] = red_Heart;
		LevelType[6] = lips_Heart;
		LevelType[7] = red_Heart;
		LevelType[8] = red_Heart;
		LevelType[9] = red_Heart;
		LevelType[10] = red_Heart;
		LevelType[11] = red_Heart;
		LevelType[11] = bomb_heart;
		LevelType[12] = red_Heart;
		LevelType[13] = red_Heart;
		LevelType[14] = red_Heart;
		LevelType[15] = gold_heart;
		LevelType[16] = red_Heart;
		LevelType[17] = red_Heart;
		LevelType[18] = red_Heart;
		LevelType[19] = red_Heart;
		LevelType[20] = red_Heart;
		LevelType[21] = lips_Heart;
		LevelType[22] = lips_Heart;
		LevelType[23] = red_Heart;
		LevelType[24] = silver_heart;
		LevelType[25] = red_Heart;
		LevelType[26] = red_Heart;
		LevelType[27] = red_Heart;
		LevelType[28] = red_Heart;
		LevelType[29] = red_Heart;
		LevelType[30] = red_Heart;
		LevelType[31] = bomb_heart;
		LevelType[32] = bomb_heart;
		LevelType[33] = red_Heart;
		LevelType[34] = red_Heart;
		LevelType[35] = red_Heart;
		LevelType[36] = red_Heart;
		LevelType[37] = red_Heart;
		LevelType[38] = red_Heart;
		LevelType[39] = red_Heart;
		LevelType[40] = red_Heart;
		LevelType[41] = red_Heart;
		LevelType[42] = red_Heart;
		LevelType[43] = red_Heart;
		LevelType[44] = red_Heart;
		LevelType[45] = red_Heart;
		LevelType[46] = red_Heart;
		LevelType[47] = red_Heart;
		LevelType[48] = red_Heart;
		LevelType[49] = lips_Heart;
		LevelType[50] = lips_Heart;
		LevelType[51] = silver_heart;
		LevelType[52] = bomb_heart;
		LevelType[53] = bomb_heart;
		LevelType[54] = red_Heart;
		LevelType[55] = red_Heart;
		LevelType[56] = red_Heart;
		LevelType[57] = red_Heart;
		LevelType[58] = red_Heart;
		LevelType[59] = red_Heart;
		LevelType[60] = red_Heart;
		LevelType[61] = red_Heart;
		LevelType[62] = red_Heart;
		LevelType[63] = red_Heart;
		LevelType[64] = bomb_heart;
		LevelType[65] = bomb_heart;
		LevelType[66] = bomb_heart;
		LevelType[67] = red_Heart;
		LevelType[68] = red_Heart;
		LevelType[69] = red_Heart;
		LevelType[70] = red_Heart;
		LevelType[71] = red_Heart;
		LevelType[72] = red_Heart;
		LevelType[73] = red_Heart;
		LevelType[74] = bomb_heart;
		LevelType[75] = red_Heart;
		LevelType[76] = red_Heart;
		LevelType[77] = red_Heart;
		LevelType[78] = red_Heart;
		LevelType[79] = red_Heart;
		LevelType[80] = red_Heart;
		LevelType[81] = red_Heart;
		LevelType[82] = red_Heart;
		LevelType[83] = red_Heart;
		LevelType[84] = red_Heart;

	}

	/**
	 * Creates new bow, arrow and Ravan objects on every call and resets lives to 3, scores to 0
	 * and the level to 1 before applying that level's values.
	 */
	void initGame() {

		root.yis=1.5f;
		gameoverSoundPlayed = 0;
		root.bombimgno = 0;
		root.hitKind = -1;
		countcheck=0;
		lifecount = 3;
		mScore = 0;
		lips_score = 0;
		
		mBow = new Bow();
		mBow.set(-0.7f, 0.12f, 0f);

		mArrow = new Bow();
		mArrow.setArrow(-0.68f, 0.12f, 0f, 0.0f, 0f);

		mRavan_body = new Ravan();

		mRavan_Face = new Ravan();

		mRavan_body.setValue(0.8f, 0.0f);
		mRavan_Face.setValue(0.8f, 0.28f);

		mRavan_kill = new Ravan[2];

		for (int i = 0; i < mRavan_kill.length; i++) {
			mRavan_kill[i] = new Ravan();
			// The float offset keeps its magnitude below 0.2, so x lies between 0.5 and just under
			// 0.7; nextInt() % 3 lies in -2..2 and abs folds it to 0..2, for example -7 % 3 = -1,
			// which becomes 1.
			mRavan_kill[i].setHead(0.5f
					+ Math.abs(M.mRand.nextFloat() % 0.2f), 1.4f, 0.0f,
					false, Math.abs(M.mRand.nextInt() % 3));
		}

		

		gameover = false;
		kissCount = 0;
		mLevel = 1;
		setLevel();
	}

	

	/**
	 * A level outside 1 to 4 leaves mTotalBirds, Timer and speed at their previous values; levels
	 * 3 and 4 give identical values.
	 */
	void setLevel() {

		switch (mLevel) {

		case 1:
			mTotalBirds = 10;
			Timer = 10;
			speed = 0.025f;
			break;
		case 2:
			mTotalBirds = 10;
			Timer = 15;
			speed = 0.025f;
			break;
		case 3:
			mTotalBirds = 10;
			Timer = 20;
			speed = 0.025f;
			break;
		case 4:
			mTotalBirds = 10;
			Timer = 20;
			speed = 0.025f;
			break;
		}

		mTotalArrow = 5;

	}

	/**
	 * Only puts the bow and arrow back to the starting positions initGame uses, zeroing the
	 * arrow's velocity and clearing its flags; score, lives and level are untouched.
	 */
	void gameReset() {
		mBow.set(-0.7f, 0.12f, 0f);
		mArrow.setArrow(-0.68f, 0.12f, 0f, 0.0f, 0f);
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		// glClearColor clamps each component to 0..1, so these values clear to white with zero
		// alpha.
		gl.glClearColor(255.0f, 255.0f, 255.0f, 0.0f);
		gl.glClear(0);
		gl.glShadeModel(GL10.GL_SMOOTH);
		gl.glClearDepthf(1.0f);
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glDepthFunc(GL10.GL_LEQUAL);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);

	}

	public void onDrawFrame(GL10 gl) {
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glLoadIdentity();

		// Screens 3, 4, 10 and 11 show the ad and all others hide it; a message is sent only when
		// the current state differs, and since only INVISIBLE is tested, a GONE view stays gone.
		if (M.GameScreen == 3 || M.GameScreen == 11||M.GameScreen == 10||M.GameScreen == 4) {

			int inv = mStart.myAdView.getVisibility();

			if (inv == View.INVISIBLE) {
				try {
					handler.sendEmptyMessage(View.VISIBLE);
				} catch (Exception e) {

				}
			}

		} else {
			int inv = mStart.myAdView.getVisibility();
			if (inv == View.VISIBLE) {
				try {
					handler.sendEmptyMessage(View.INVISIBLE);
				} catch (Exception e) {

				}
			}
		}

		root.draw(gl); // draw everything

		// cap the frame rate at roughly 30 fps
		long dt = System.currentTimeMillis() - startTime;
		// For example, if 12 ms passed since the last frame ended, it sleeps 21 ms; frames taking
		// 33 ms or more get no sleep.
		if (dt < 33) {
			try {
				Thread.sleep(33 - dt);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// Taken after the sleep, so the next frame's dt covers everything between the two calls.
		startTime = System.currentTimeMillis();

	}

	/**
	 * With identity projection and modelview matrices, drawing uses the -1..1 range on both axes
	 * across the whole viewport, stretched to the surface's shape.
	 */
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
        Log.d("surface changed", "surface Changed");
		
	}

	

  
	public void onAccelerationChanged(final float x, final float y, final float z) {
    }
    
    public void onShake(final float force) {
    }
   
    
	/**
	 * Plane size is the bitmap size relative to 800x480, for example 200x120 gives 0.25 by 0.25; a
	 * missing asset gives a null bitmap, whose NullPointerException is caught and logged, and null
	 * is returned.
	 */
	SimplePlane add(String ID) {
		SimplePlane SP = null;
		Bitmap b = LoadImgfromAsset(ID);
		try {
			SP = new SimplePlane(b.getWidth() / 800.0f, b.getHeight() / 480.0f);
			SP.loadBitmap(b);
		} catch (Exception e) {
			Log.d("----------------=>  " + ID, ID + "   -----------    " + ID);
		}
		return SP;
	}
	
	/**
	 * Same scaling as add, but a failure returns null without logging.
	 */
	SimplePlane addBitmap(Bitmap b) {
		SimplePlane SP = null;
		try {
			SP = new SimplePlane(b.getWidth() / 800.0f, b.getHeight() / 480.0f);
			SP.loadBitmap(b);
		} catch (Exception e) {

		}
		return SP;

	}
	SimplePlane add1(String ID) {
		SimplePlane SP = null;
		Bitmap b = LoadImgfromAsset(ID);
		try {
			SP = new SimplePlane(b.getWidth() / b.getWidth(), b.getHeight() / b.getHeight());
			SP.loadBitmap(b);
		} catch (Exception e) {
			Log.d("----------------=>  " + ID, ID + "   -----------    " + ID);
		}
		return SP;
	}
	/**
	 * Returns null if the asset cannot be opened, or if BitmapFactory cannot decode it.
	 */
	Bitmap LoadImgfromAsset(String ID) {
		Bitmap bitmap = null;
		try {
			InputStream is = mContext.getAssets().open(ID);
			bitmap = BitmapFactory.decodeStream(is);
			is.close();
		} catch (Exception e) {

		}
		return bitmap;
	}

	/**
	 * Scale factors are target over source, for example 400 to 200 pixels gives 0.5; the zero
	 * rotation changes nothing, and the last createBitmap argument turns on filtering.
	 */
	Bitmap resizeImg(Bitmap bitmapOrg, int newWidth, int newHeight) {
		// Get the width and height of the source bitmap.
		int width = bitmapOrg.getWidth();
		int height = bitmapOrg.getHeight();
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;

		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		matrix.postRotate(0);
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0, width,
				height, matrix, true);
		Log.d("resizeImg========", "newWidth [" + newWidth + "] newHeight ["
				+ newHeight + "]");
		return resizedBitmap;

	}

	/**
	 * Scaling x by -1 mirrors the image; createBitmap shifts the result back into place, so the
	 * output keeps the source size.
	 */
	Bitmap FlipHorizontal(Bitmap bitmapOrg) {
		Matrix matrix = new Matrix();
		matrix.postScale(-1, 1);
		matrix.postRotate(0);
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0,
				bitmapOrg.getWidth(), bitmapOrg.getHeight(), matrix, true);
		return resizedBitmap;
	}

	
	
	/**
	 * A missing font strip makes the first slice throw, and nothing catches it here, so the
	 * exception reaches init's catch.
	 */
	void loadFont() {
		mTex_Font = new SimplePlane[10];
		Bitmap b = LoadImgfromAsset("fontstrip.png");
		// slice the font strip into equally wide digit glyphs
		for (int i = 0; i < mTex_Font.length; i++)
			mTex_Font[i] = addBitmap(Bitmap.createBitmap(b, i*b.getWidth()/mTex_Font.length,
					0, b.getWidth()/mTex_Font.length , b.getHeight(), null, true));
	}

	
}
