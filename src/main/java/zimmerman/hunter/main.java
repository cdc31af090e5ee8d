/*
 * Runs a single-activity Android tap game on the B4A runtime, together with an online comments
 * board that accepts guest or account posts. The Android lifecycle methods create the BA contexts
 * and wait for the first layout pass. They then raise named events such as activity_create,
 * activity_resume, activity_keypress and activity_pause, which the static underscore methods
 * handle. _activity_create loads the layout and calls _initstaticdata, which sizes everything from
 * the device dimensions, builds the sprite views, timers and media players, and starts play; from
 * then on each Timer tick moves or animates views addressed by index into _imvsprite and
 * _anmsprite. Game state lives in static fields, and views are reached through mostCurrent, so
 * handlers that touch views need an activity to be current. Comment fetches and posts go through
 * the shared HttpClientWrapper and come back in _ac_responsesuccess or _ac_responseerror, where
 * the job id picks the branch.
 */
package zimmerman.hunter;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.http.HttpClientWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;
import anywheresoftware.b4a.phone.Phone;

import java.lang.ref.WeakReference;
import java.util.Arrays;

/**
 * Hosts both the Android lifecycle glue and the event handlers; the glue turns platform callbacks
 * into B4A events on processBA, and the static handlers reach views only through mostCurrent.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; WaitForLayout, ResumeMessage and every
	 * static handler that touches a view read it, so those handlers expect a current, unpaused
	 * instance.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false by each onCreate and set by WaitForLayout once the root layout has a non-zero
	 * width; while it is true, further polling runs return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout has raised activity_create, so processBA and the
	 * device scale are set up once per process and later creations pass false to activity_create.
	 */
	static boolean isFirst = true;
    /**
     * Keeps _process_globals to a single run per process, even when the activity is recreated.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Points at an instance that paused without finishing, so the next onCreate can finish it;
     * onDestroy clears it, and the weak reference does not keep that activity alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached results of subExists for the key handlers, null until the first key event of this
     * instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

/**
 * On the first creation in a process this builds processBA and loads the event subs; on later
 * creations it finishes a leftover paused instance instead. Either way, the activity-level BA is
 * built later in afterFirstLayout, not here.
 */
public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "zimmerman.hunter", "zimmerman.hunter.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps an instance from finishing itself when the platform reuses
			// it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		// Window features must be requested before setContentView adds content, so this block has
		// to stay ahead of the layout creation below.
		getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
				android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // Drops the link to the old activity BA until afterFirstLayout installs the new one, so
        // nothing reaches the previous instance's views meanwhile.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The root layout has no size during onCreate, so the activity setup is deferred;
		// WaitForLayout polls every 5 ms until a size is known.
		afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Re-posts itself every 5 ms while the root layout still reports width 0; it stops quietly if
	 * the layout was already handled or no instance is current, such as after a pause during the
	 * wait.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the first measured height and width into the layout params, fixing the root
			// size at those values before any views are added.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, runs the one-time process globals and the per-instance
	 * globals, raises activity_create and then activity_resume. The early return skips the work
	 * for an instance that is no longer current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "zimmerman.hunter", "zimmerman.hunter.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at zero for each new activity layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode is a runtime check in BA; only then are the SHELL and CREATE events raised
        // and the wrapper re-bound.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "zimmerman.hunter.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before _globals and activity_create run, because
        // _initstaticdata initializes the timers, players and HTTP client they create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Rechecked because activity_create ran handler code; resume is raised only for an
		// instance that is still current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection and only on API 11 or later; any failure
        // is printed and otherwise ignored.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Items are kept in insertion order and turned into platform menu items only when
	 * onCreateOptionsMenu runs.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}       
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
 }
	/**
	 * Captures the lowercased event name per item, so each menu entry raises its own _click event.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Raises activity_keypress. A null or true result consumes the key; a false result on the back
	 * key finishes the activity; any other key with a false result returns false, leaving it to
	 * the default handling. The kc field carries the key code when the call is posted rather than
	 * run directly.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override 	 
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// Looked up once per instance and then reused for every key event.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On newer platforms the back key is handled after the current event finishes
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				// The back key is consumed at once and handled on a later pass of the message
				// loop; the handler's result then only decides whether finish runs.
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
        return super.onKeyDown(keyCode, event);
    }
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		// Mirrors onKeyDown without deferral: a null or true result from activity_keyup consumes
		// the key.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	/**
	 * Only the stored intent is replaced; no event is raised, so handlers see it only if they read
	 * the intent later.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
		this.setIntent(intent);
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}
	@Override 
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will skip on first activity create
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm); 
        }
	}
    /**
     * Runs only when the instance it was made for is still mostCurrent; if another instance took
     * over or a pause cleared mostCurrent in between, it does nothing.
     */
    private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	/**
	 * Raising "globals" runs _globals, which builds fresh view wrappers and resets the static game
	 * values for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * True exactly when some instance is current, that is, created or resumed and not yet paused.
     */
    public static boolean isAnyActivityVisible() {
        boolean vis = false;
vis = vis | (main.mostCurrent != null);
return vis;}
/**
 * The flag is set before the call, so a _process_globals run that throws is not retried; checked
 * exceptions are rethrown wrapped in RuntimeException.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            _process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
/**
 * Shared HTTP client; _initstaticdata initializes it with the prefix "ac", so its replies arrive
 * in _ac_responsesuccess and _ac_responseerror.
 */
public static HttpClientWrapper _ac = null;
/**
 * post_reply_id values taken from the last and first entries of the most recent comment page; the
 * Next and Previous buttons send them as the paging offset.
 */
public static int _commentnextoffset = 0;
public static int _commentpreviousoffset = 0;
/**
 * Endpoint for every comment request, read from a system property with a built-in default in
 * _process_globals.
 */
public static String _commentsurl = "";
/**
 * Holds the entries of the most recent comment page, as returned by the JSON parser.
 */
public static List _acdata = null;
/**
 * Every timer is created in _process_globals; the tick handlers it drives get their event names
 * and intervals in _initstaticdata or _initprogresscircle.
 */
public static Timer _tmrprogresscircle = null;
public static Timer _tmrbg = null;
public static Timer _tmrmovezimmerman = null;
public static Timer _tmrshoot = null;
public static Timer _tmranimatezimmerman = null;
public static Timer _tmranimatehoodie = null;
public static Timer _tmranimateblood = null;
public static Timer _tmranimatebigblood = null;
public static Timer _tmranimatenuclear = null;
public static Timer _tmrkillzimm = null;
public static Timer _tmrfirebullet = null;
public static Timer _tmrmovebullet = null;
public static Timer _tmrseedcomment = null;
public static Timer _tmranimateexplosion = null;
public static Timer _tmranimateexplosion2 = null;
public static Timer _tmranimatebloodyhead = null;
public static Timer _tmrgameover = null;
public static Timer _tmrdragon = null;
public static Timer _tmrdragonfire = null;
/**
 * Sound players loaded from assets in _initstaticdata; each Play call is guarded by _playsound.
 */
public static MediaPlayerWrapper _mdpfart = null;
public static MediaPlayerWrapper _mdpbaby = null;
public static MediaPlayerWrapper _mdpclick = null;
public static MediaPlayerWrapper _mdpsplooge = null;
public static MediaPlayerWrapper _mdpgun = null;
public static MediaPlayerWrapper _mdpdragon = null;
public static MediaPlayerWrapper _mdpdragonfire = null;
public static Phone _phonedata = null;
/**
 * _screenx and _screeny hold the full device layout size in pixels; _scale, set to height / 32, is
 * the layout unit for the comments, login and progress overlays.
 */
public static float _screenx = 0f;
public static float _screeny = 0f;
public static float _xoffset = 0f;
public static float _zimmermanx = 0f;
/**
 * _screenoffsetx and _screenoffsety divided by the device scale; dip-based positions and sizes are
 * multiplied by these to fit the screen.
 */
public static float _sox = 0f;
public static float _soy = 0f;
public static float _screenoffsetx = 0f;
public static float _screenoffsety = 0f;
/**
 * Pixels the background, and any falling head pieces, move left on each tmrBG tick.
 */
public static float _scrollspeed = 0f;
public static float _scale = 0f;
/**
 * Mirrors tmrMoveZimmerman's interval in milliseconds and shrinks with each player kill.
 */
public static int _zimmermanmovespeed = 0;
/**
 * Out of 1000: the chance, per movement tick, that the _zimm sprite reverses direction.
 */
public static int _zimmermanchangedirection = 0;
public static int _firebullet = 0;
/**
 * _bgoffset is the number of the last background image loaded; _leadbg is the index of the tile
 * that will next be recycled to the right.
 */
public static int _bgoffset = 0;
public static int _leadbg = 0;
/**
 * The first side to reach 100 ends the round; the equality tests in the kill paths depend on each
 * counter rising by exactly one at a time.
 */
public static int _playerkills = 0;
public static int _zimmermankills = 0;
/**
 * 0 means the speech bubble has not been shown yet; after that it cycles 1 to 8 to pick the bubble
 * image.
 */
public static int _commentcount = 0;
/**
 * Set by a kill and cleared by tmrKillZimm, so one kill's effects do not restart while they are
 * still running.
 */
public static boolean _killzimm = false;
public static boolean _playsound = false;
public static boolean _gameover = false;
public static int _usernamepassword_entrymode = 0;
public static String _username = "";
public static String _userpassword = "";
public static boolean _viewingloginscreen = false;
public static boolean _viewingcomments = false;
/**
 * Holds _gameover while the comments board is open, because opening the board forces _gameover
 * true to block taps.
 */
public static boolean _gameoverbeforecomments = false;
/**
 * One flag per group of ten head views; a set flag means that group is running the falling-head
 * animation.
 */
public static boolean[] _bloodyheadactive = null;
/**
 * Per-piece dip offsets of the nine head pieces from the _zimm sprite's top-left corner; filled in
 * _initstaticdata and empty until then.
 */
public static int[] _hox = null;
public static int[] _hoy = null;
/**
 * Slot numbers into _imvsprite and _anmsprite, assigned in _initstaticdata and zero before that.
 */
public static int _zimm = 0;
public static int _hoodie = 0;
public static int _blood = 0;
public static int _big_blood = 0;
public static int _nuclear = 0;
public static int _explosion = 0;
public static int _explosion2 = 0;
public static int _bg = 0;
public static int _bullet = 0;
public static int _comment = 0;
public static int _dragon = 0;
public static int _fire = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * 40 sprite views and 100 head-piece views; _globals allocates them per activity instance.
 */
public ImageViewWrapper[] _imvsprite = null;
public ImageViewWrapper[] _imvhead = null;
public LabelWrapper[] _lbl = null;
public ImageViewWrapper _imvprogreescircle = null;
/**
 * Animation state kept in parallel with the views: _anmsprite[i] drives _imvsprite[i], and
 * _anmhead[i] drives _imvhead[i].
 */
public _anmimageviewdata _anmprogresscircle = null;
public _anmimageviewdata[] _anmsprite = null;
public _anmimageviewdata[] _anmhead = null;
public LabelWrapper _label1 = null;
public LabelWrapper _label2 = null;
public LabelWrapper _label3 = null;
public ButtonWrapper _btncomments = null;
public ButtonWrapper _btnexit = null;
public ButtonWrapper _btnwazumbi = null;
public ImageViewWrapper _imvsound = null;
public PanelWrapper _panel1 = null;
public ScrollViewWrapper _scvappcomments = null;
public PanelWrapper _pnlappcomments = null;
public EditTextWrapper _edtappcomment = null;
public ButtonWrapper _btnappcommentssave = null;
public ButtonWrapper _btnappcommentsback = null;
public ImageViewWrapper _imvappcomments = null;
public ButtonWrapper _btnappcommentsmore = null;
public LabelWrapper[] _lblappcomment = null;
public ButtonWrapper _btnappcommentsprevious = null;
public ScrollViewWrapper _scrollview1 = null;
public ScrollViewWrapper _scvcomments = null;
public LabelWrapper _lblprogresscircle = null;
public PanelWrapper _pnlprogressbar = null;
public ImageViewWrapper _imvprogresscircle = null;
public PanelWrapper _pnlprogresscircle = null;
public PanelWrapper _pnllogin = null;
public LabelWrapper _lblloginlimits = null;
public LabelWrapper _lbllogintitle = null;
public LabelWrapper _lblusername = null;
public LabelWrapper _lblpassword1 = null;
public LabelWrapper _lblpassword2 = null;
public EditTextWrapper _edtusername = null;
public EditTextWrapper _edtpassword1 = null;
public EditTextWrapper _edtpassword2 = null;
public ButtonWrapper _btnloginsave = null;
public ButtonWrapper _btnloginnew = null;
public ButtonWrapper _btnlogincancel = null;
public PanelWrapper _pnlfade = null;
public ButtonWrapper _btnappcommentlogin = null;
/**
 * _score draws the two kill counters as digit bitmaps; _screen holds the 40 by 32 grid unit used
 * for the top bar.
 */
public _scoredata _score = null;
public _screendata _screen = null;
/**
 * Shows the progress circle, builds a POST body from a fixed prefix and a paging offset, and sends
 * it. The job id is echoed back to _ac_responsesuccess, where it chooses the branch. For example,
 * direction 1 with _commentnextoffset 57 sends the prefix followed by "57".
 */
public static String  _ac_getappcomments(int _direction,int _jobid) throws Exception{
anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _ur = null;
String _postdata = "";
_ur = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
_displayprogresscircle(anywheresoftware.b4a.keywords.Common.True);
_postdata = "";
// 0 = newest comments, 1 = next page, anything else = previous page
if (_direction==0) { 
_postdata = "1001257???"+BA.NumberToString(99999999);
 }else if(_direction==1) { 
_postdata = "1001257???"+BA.NumberToString(_commentnextoffset);
 }else {
_postdata = "1001257???"+BA.NumberToString(_commentpreviousoffset);
 };
anywheresoftware.b4a.keywords.Common.Log(_postdata);
// The body is sent as UTF-8 bytes to _commentsurl; the call returns at once and the reply arrives
// later as an event.
_ur.InitializePost2(_commentsurl,_postdata.getBytes("UTF8"));
_ac.Execute(processBA, _ur, _jobid);
return "";
}
/**
 * Logs the error and status, hides the progress circle, and logs and releases any response body.
 * The request is not retried, so the user only sees the circle disappear.
 */
public static String  _ac_responseerror(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponeWrapper _response,String _error,int _statuscode,int _taskid) throws Exception{
anywheresoftware.b4a.keywords.Common.Log("Error: "+_error+", StatusCode: "+BA.NumberToString(_statuscode));
_displayprogresscircle(anywheresoftware.b4a.keywords.Common.False);
if (_response!= null) { 
anywheresoftware.b4a.keywords.Common.Log(_response.GetString("UTF8"));
_response.Release();
 };
return "";
}
/**
 * Reads the whole body as UTF-8, hides the progress circle and branches on the task id. Job 0
 * handles account and post replies, and job 1 handles a comment page. switchObjectToInt gives the
 * position of the matching value, so any other id falls through; the response is released in every
 * case.
 */
public static String  _ac_responsesuccess(anywheresoftware.b4a.http.HttpClientWrapper.HttpResponeWrapper _response,int _taskid) throws Exception{
String _responsestring = "";
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
_responsestring = "";
_responsestring = _response.GetString("UTF8");
anywheresoftware.b4a.keywords.Common.Log("Response from server: "+_responsestring);
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jp.Initialize(_responsestring);
_displayprogresscircle(anywheresoftware.b4a.keywords.Common.False);
switch (BA.switchObjectToInt(_taskid,(int)(0),(int)(1))) {
case 0: {
// The markers are tested in this order, so the first one the body contains wins. The two failure
// cases clear _username, so the next Submit prompts for a login again.
if (_responsestring.indexOf("LOGIN ERROR")!=-1) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Your user name and/or passwords are incorrect!","Login error!",mostCurrent.activityBA);
_username = "";
 }else if(_responsestring.indexOf("TAKEN")!=-1) { 
anywheresoftware.b4a.keywords.Common.Msgbox("Please choose another one","The user name you chose has already been taken!",mostCurrent.activityBA);
_username = "";
 }else if(_responsestring.indexOf("CREATED")!=-1) { 
// After an account is created, the entry mode switches to 1, so later posts send the plain
// credentials without the new-account marker; the newest page is then reloaded.
anywheresoftware.b4a.keywords.Common.Msgbox("Your account has been created","Welcome to ACMEPLAY!",mostCurrent.activityBA);
_usernamepassword_entrymode = (int) (1);
_ac_getappcomments((int)(0),(int)(1));
mostCurrent._edtappcomment.setText("");
 }else if(_responsestring.indexOf("OK")!=-1) { 
_ac_getappcomments((int)(0),(int)(1));
mostCurrent._edtappcomment.setText("");
 };
 break; }
case 1: {
// NextArray parses the body as a top-level JSON array. An exact "[]" body means an empty page: the
// labels keep their old text and the offsets are not changed.
_acdata = _jp.NextArray();
if ((_responsestring).equals("[]")) { 
anywheresoftware.b4a.keywords.Common.Msgbox("No more messages to show","",mostCurrent.activityBA);
 }else {
_processappcomments();
 };
 break; }
}
;
_response.Release();
return "";
}
/**
 * Sends nothing, and shows no progress circle, when the comment box is empty. Otherwise the body
 * form depends on the login state: guest when _username is empty, new account in entry mode 0,
 * existing account in mode 1. All fields are joined with the same separator.
 */
public static String  _ac_saveappcomment(int _jobid) throws Exception{
anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _ur = null;
String _postdata = "";
if ((mostCurrent._edtappcomment.getText()).equals("") == false) { 
_ur = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
_displayprogresscircle(anywheresoftware.b4a.keywords.Common.True);
_postdata = "";
if ((_username).equals("")) { 
_postdata = "1000Zimmerman Hunter???Zimmerman Hunter App User???!!!GUEST!!!???257???"+mostCurrent._edtappcomment.getText();
 }else if(_usernamepassword_entrymode==0) { 
_postdata = "1000Zimmerman Hunter???"+_username+"???!!!NEW!!!"+_userpassword+"???257???"+mostCurrent._edtappcomment.getText();
 }else {
_postdata = "1000Zimmerman Hunter???"+_username+"???"+_userpassword+"???257???"+mostCurrent._edtappcomment.getText();
 };
anywheresoftware.b4a.keywords.Common.Log("kjhkjh"+_username);
_ur.InitializePost2(_commentsurl,_postdata.getBytes("UTF8"));
_ac.Execute(processBA, _ur, _jobid);
 };
return "";
}
/**
 * The views that _initstaticdata positions without initializing them, such as panel1, pnlfade,
 * label1 to label3, the exit, link and comments buttons and imvsound, come from this "main"
 * layout, so loading it must come first.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
_initstaticdata();
return "";
}
/**
 * The back key exits the whole application and is reported as handled.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
anywheresoftware.b4a.keywords.Common.Log(BA.NumberToString(_keycode));
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
return anywheresoftware.b4a.keywords.Common.True;
 }else {
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_DOWN) { 
// Steps the music stream by one, and the true argument asks for the system volume UI. At 0 or at
// the maximum, control falls through to return false, so the platform handles the key.
if (_phonedata.GetVolume(android.media.AudioManager.STREAM_MUSIC)>0) { 
_phonedata.SetVolume(android.media.AudioManager.STREAM_MUSIC,_phonedata.GetVolume(android.media.AudioManager.STREAM_MUSIC)-1,anywheresoftware.b4a.keywords.Common.True);
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_VOLUME_UP) { 
if (_phonedata.GetVolume(android.media.AudioManager.STREAM_MUSIC)<_phonedata.GetMaxVolume(android.media.AudioManager.STREAM_MUSIC)) { 
_phonedata.SetVolume(android.media.AudioManager.STREAM_MUSIC,_phonedata.GetVolume(android.media.AudioManager.STREAM_MUSIC)+1,anywheresoftware.b4a.keywords.Common.True);
return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return anywheresoftware.b4a.keywords.Common.False;
 }
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Advances a standalone view by one frame per call; unlike _animatesprite, it works on any view
 * and data pair. On wrap with _ncycle it shows frame 0 and sets the index to 1, so no frame
 * repeats. Without _ncycle it resets the index, marks the data inactive and, only if
 * _makepermanent is set, also stops the timer and hides the view.
 */
public static String  _animatecustomsprite(anywheresoftware.b4a.objects.ImageViewWrapper _imv,_anmimageviewdata _a,boolean _hidewhendone,boolean _ncycle,boolean _shouldplaysound,anywheresoftware.b4a.objects.MediaPlayerWrapper _mdp,anywheresoftware.b4a.objects.Timer _tmr,boolean _makepermanent) throws Exception{
if (_a.anmFrameIndex<_a.anmFrames) { 
_imv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_a.imvNames[_a.anmFrameIndex]).getObject()));
_a.anmFrameIndex = (int) (_a.anmFrameIndex+1);
 }else {
if (_ncycle) { 
_imv.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_a.imvNames[(int) (0)]).getObject()));
_a.anmFrameIndex = (int) (1);
 }else {
_a.anmFrameIndex = (int) (0);
if (_makepermanent) { 
_tmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_imv.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_a.active = anywheresoftware.b4a.keywords.Common.False;
 };
 }; 
// Plays only when the caller asks for sound, sound is on, and the index is 1, which is right after
// frame 0 was shown, so at most once per cycle.
if (_shouldplaysound==anywheresoftware.b4a.keywords.Common.True && _playsound==anywheresoftware.b4a.keywords.Common.True && _a.anmFrameIndex==1) { 
_mdp.Play();
 };
return "";
}
/**
 * Shows the next frame of the sprite at _index on each tick. With 6 frames, ticks 1 to 6 show
 * frames 0 to 5, and tick 7 resets to frame 0. A non-cycling sprite then goes inactive and, when
 * _hidewhendone is set, is hidden and its timer stopped. The sound arguments are not read here.
 */
public static String  _animatesprite(int _index,boolean _hidewhendone,boolean _ncycle,boolean _shouldplaysound,anywheresoftware.b4a.objects.MediaPlayerWrapper _mdp,anywheresoftware.b4a.objects.Timer _tmr) throws Exception{
if (mostCurrent._anmsprite[_index].anmFrameIndex<mostCurrent._anmsprite[_index].anmFrames) { 
mostCurrent._imvsprite[_index].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._anmsprite[_index].imvNames[mostCurrent._anmsprite[_index].anmFrameIndex]).getObject()));
mostCurrent._anmsprite[_index].anmFrameIndex = (int) (mostCurrent._anmsprite[_index].anmFrameIndex+1);
 }else {
mostCurrent._anmsprite[_index].anmFrameIndex = (int) (0);
mostCurrent._imvsprite[_index].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._anmsprite[_index].imvNames[(int) (0)]).getObject()));
// A cycling sprite stays active with its timer running; frame 0 is shown on this wrap tick and
// again on the next, so it stays up for two ticks each cycle.
if (_ncycle) { 
 }else {
mostCurrent._anmsprite[_index].active = anywheresoftware.b4a.keywords.Common.False;
if (_hidewhendone) { 
mostCurrent._imvsprite[_index].setVisible(anywheresoftware.b4a.keywords.Common.False);
_tmr.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
return "";
}
/**
 * Claims the first free group of ten head views and sets nine of them over the _zimm sprite; if
 * all ten groups are busy, nothing happens. Group g uses views g*10 to g*10+8, so group 2 uses 20
 * to 28. tmrAnimateBloodyHead and tmrBG then move them.
 */
public static String  _beginbloodyheadanimation() throws Exception{
int _g = 0;
int _i = 0;
int _idx = 0;
{
final int step2 = 1;
final int limit2 = (int) (9);
_g = (int) (0) ;
for (;_g <= limit2 ;_g = _g + step2 ) {
// Use the first free set of ten head sprites
if (_bloodyheadactive[_g]==anywheresoftware.b4a.keywords.Common.False) { 
_bloodyheadactive[_g] = anywheresoftware.b4a.keywords.Common.True;
{
final int step5 = 1;
final int limit5 = (int) (8);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_idx = (int) (_i+(_g*10));
mostCurrent._anmhead[_idx].active = anywheresoftware.b4a.keywords.Common.True;
// The offset index comes from the tag of _imvhead[_i]; _initstaticdata tagged view n with n mod 9,
// so for _i from 0 to 8 this is _i itself, and piece _i uses _hox[_i] and _hoy[_i].
mostCurrent._imvhead[_idx].setLeft((int) ((mostCurrent._imvsprite[_zimm].getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent(_hox[(int)(BA.ObjectToNumber(mostCurrent._imvhead[_i].getTag()))])*_sox)));
mostCurrent._imvhead[_idx].setTop((int) ((mostCurrent._imvsprite[_zimm].getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(_hoy[(int)(BA.ObjectToNumber(mostCurrent._imvhead[_i].getTag()))])*_soy)));
// Piece images are numbered 1 to 9, so face-e-1rb.gif goes with _i = 0.
mostCurrent._imvhead[_idx].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"face-e-"+BA.NumberToString((_i+1))+"rb.gif").getObject()));
mostCurrent._imvhead[_idx].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imvhead[_idx].BringToFront();
// Restarts the piece's age counter; tmrBG hides the piece once the counter reaches 15.
mostCurrent._anmhead[_idx].tempCycle = (int) (0);
 }
};
break;
 };
 }
};
return "";
}
/**
 * Clears the stored credentials and all three fields before opening the dialog in login mode, so
 * no earlier entry carries over.
 */
public static String  _btnappcommentlogin_click() throws Exception{
if (_playsound==anywheresoftware.b4a.keywords.Common.True) { 
_mdpclick.Play();};
_username = "";
_userpassword = "";
mostCurrent._edtpassword1.setText("");
mostCurrent._edtpassword2.setText("");
mostCurrent._edtusername.setText("");
_displaylogindialog((int) (1));
return "";
}
/**
 * Hides the board, restores the _gameover value saved when it opened, clears the draft and
 * restarts the main timers stopped by _btncomments_click.
 */
public static String  _btnappcommentsback_click() throws Exception{
_displayappcomments(anywheresoftware.b4a.keywords.Common.False);
_gameover = _gameoverbeforecomments;
mostCurrent._edtappcomment.setText("");
_enabletimers(anywheresoftware.b4a.keywords.Common.True);
if (_playsound==anywheresoftware.b4a.keywords.Common.True) { 
_mdpclick.Play();};
return "";
}
/**
 * Job 1 routes the reply to the page branch, which replaces the five labels and both offsets.
 */
public static String  _btnappcommentsmore_click() throws Exception{
if (_playsound==anywheresoftware.b4a.keywords.Common.True) { 
_mdpclick.Play();};
_ac_getappcomments((int)(1),(int)(1));
return "";
}
public static String  _btnappcommentsprevious_click() throws Exception{
if (_playsound==anywheresoftware.b4a.keywords.Common.True) { 
_mdpclick.Play();};
_ac_getappcomments((int)(-1),(int)(1));
return "";
}
/**
 * Without a screen name, Msgbox2 offers three buttons. CANCEL does nothing, the negative button
 * opens the login dialog in login mode, and the positive "As guest" button clears the credentials
 * and posts. With a name already stored, the post goes out directly.
 */
public static String  _btnappcommentssave_click() throws Exception{
int _r = 0;
if (_playsound==anywheresoftware.b4a.keywords.Common.True) { 
_mdpclick.Play();};
if (_username.equals("") || _username== null) { 
_r = anywheresoftware.b4a.keywords.Common.Msgbox2("Submit as guest or user your ACMEPLAY account name?","Not logged in","As guest","CANCEL!","ACMEPLAY account",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_r==anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
 }else if(_r==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
_displaylogindialog((int) (1));
 }else { 
_username = "";
_userpassword = "";
_ac_saveappcomment((int)(0));
 };
 }else {
_ac_saveappcomment((int)(0));
 };
return "";
}
/**
 * Saves _gameover and forces it true, so sprite clicks and panel taps are ignored. It then stops
 * the main timers, shows the board and requests the newest page.
 */
public static String  _btncomments_click() throws Exception{
_gameoverbeforecomments = _gameover;
_gameover = anywheresoftware.b4a.keywords.Common.True;
if (_playsound==anywheresoftware.b4a.keywords.Common.True) { 
_mdpclick.Play();};
_enabletimers(anywheresoftware.b4a.keywords.Common.False);
_displayappcomments(anywheresoftware.b4a.keywords.Common.True);
_ac_getappcomments((int)(0),(int)(1));
return "";
}
public static String  _btnexit_click() throws Exception{
if (_playsound==anywheresoftware.b4a.keywords.Common.True) { 
_mdpclick.Play();};
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * Hides the dialog and its fade panel, and parks the dialog off screen at 1300 dip, matching the
 * other hidden overlays.
 */
public static String  _btnlogincancel_click() throws Exception{
if (_playsound==anywheresoftware.b4a.keywords.Common.True) { 
_mdpclick.Play();};
mostCurrent._pnllogin.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnllogin.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnllogin.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1300)));
mostCurrent._pnllogin.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1300)));
mostCurrent._pnlfade.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _btnloginnew_click() throws Exception{
if (_playsound==anywheresoftware.b4a.keywords.Common.True) { 
_mdpclick.Play();};
_displaylogindialog((int) (0));
return "";
}
/**
 * Checks that the screen name is not empty and that both password fields are non-empty and equal.
 * Only then does it store the credentials, post the current draft and close the dialog. Message
 * boxes report the two failure cases.
 */
public static String  _btnloginsave_click() throws Exception{
boolean _bpasswordmismatch = false;
boolean _busernameempty = false;
_bpasswordmismatch = false;
_busernameempty = false;
if (mostCurrent._edtpassword1.getText().equals(mostCurrent._edtpassword2.getText())) { 
_bpasswordmismatch = anywheresoftware.b4a.keywords.Common.False;
 }else {
_bpasswordmismatch = anywheresoftware.b4a.keywords.Common.True;
 };
if ((mostCurrent._edtpassword1.getText()).equals("") || (mostCurrent._edtpassword2.getText()).equals("")) { 
_bpasswordmismatch = anywheresoftware.b4a.keywords.Common.True;
 };
if ((mostCurrent._edtusername.getText()).equals("")) { 
_busernameempty = anywheresoftware.b4a.keywords.Common.True;
 }else {
_busernameempty = anywheresoftware.b4a.keywords.Common.False;
 };
if (_playsound==anywheresoftware.b4a.keywords.Common.True) { 
_mdpclick.Play();};
// Login mode has only one password field
if (_usernamepassword_entrymode==1) { 
mostCurrent._edtpassword2.setText(mostCurrent._edtpassword1.getText());
_bpasswordmismatch = anywheresoftware.b4a.keywords.Common.False;
 };
if (_busernameempty==anywheresoftware.b4a.keywords.Common.False) { 
if (_bpasswordmismatch==anywheresoftware.b4a.keywords.Common.False) { 
_username = mostCurrent._edtusername.getText();
_userpassword = mostCurrent._edtpassword1.getText();
// If the draft is empty, _ac_saveappcomment sends nothing, but the credentials stay stored for the
// next Submit.
_ac_saveappcomment((int)(0));
mostCurrent._pnllogin.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnllogin.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnllogin.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2300)));
mostCurrent._pnllogin.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2300)));
mostCurrent._pnlfade.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlfade.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2300)));
mostCurrent._pnlfade.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2300)));
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Passwords do not match!","Please check and verify your password.",mostCurrent.activityBA);
 };
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Please enter a valid screen name","Invalid screen name!",mostCurrent.activityBA);
 };
return "";
}
/**
 * Opens a store search page in the browser through a view intent; the game keeps its state.
 */
public static String  _btnwazumbi_click() throws Exception{
anywheresoftware.b4a.phone.Phone.PhoneIntents _pi = null;
if (_playsound==anywheresoftware.b4a.keywords.Common.True) { 
_mdpclick.Play();};
_pi = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_pi.OpenBrowser("http://play.google.com/store/search?q=acmeplay")));
return "";
}
/**
 * Shows the board at 0,0 in front of everything, or hides it and parks it at 1300 dip, which is
 * off screen on common displays. _viewingcomments follows the same flag.
 */
public static String  _displayappcomments(boolean _b) throws Exception{
mostCurrent._pnlappcomments.setVisible(_b);
mostCurrent._pnlappcomments.setEnabled(_b);
_viewingcomments = _b;
if (_b==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnlappcomments.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._pnlappcomments.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._pnlappcomments.BringToFront();
 }else {
mostCurrent._pnlappcomments.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1300)));
mostCurrent._pnlappcomments.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1300)));
 };
return "";
}
/**
 * Shows the fade panel and centers the dialog using its current size. For example, with _screenx
 * 800 and a 450-pixel panel, left is (800 - 450) / 2 = 175. Mode 0 shows the second password field
 * and Cancel; mode 1 hides them and shows New.
 */
public static String  _displaylogindialog(int _mode) throws Exception{
_usernamepassword_entrymode = _mode;
mostCurrent._pnlfade.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnlfade.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._pnlfade.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._pnlfade.BringToFront();
mostCurrent._pnllogin.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnllogin.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pnllogin.BringToFront();
_viewingloginscreen = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._pnllogin.setLeft((int) (((_screenx-mostCurrent._pnllogin.getWidth())/(double)2)));
mostCurrent._pnllogin.setTop((int) (((_screeny-mostCurrent._pnllogin.getHeight())/(double)2)));
// 0 = create a new account, 1 = log in
if (_usernamepassword_entrymode==0) { 
mostCurrent._lbllogintitle.setText("Create a new account");
mostCurrent._lblpassword2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblpassword2.BringToFront();
mostCurrent._edtpassword2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edtpassword2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edtpassword2.BringToFront();
mostCurrent._btnloginnew.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnloginnew.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnlogincancel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnlogincancel.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnlogincancel.BringToFront();
 }else if (_usernamepassword_entrymode==1) { 
mostCurrent._lbllogintitle.setText("Please login");
mostCurrent._lblpassword2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtpassword2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtpassword2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnloginnew.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnloginnew.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnloginnew.BringToFront();
mostCurrent._btnlogincancel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnlogincancel.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * The panel, image, label and animation timer follow one flag, so showing and hiding always happen
 * together; hiding also parks the panel at 1300 dip.
 */
public static String  _displayprogresscircle(boolean _b) throws Exception{
mostCurrent._pnlprogresscircle.setVisible(_b);
mostCurrent._lblprogresscircle.setVisible(_b);
mostCurrent._imvprogresscircle.setVisible(_b);
_tmrprogresscircle.setEnabled(_b);
if (_b==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnlprogresscircle.BringToFront();
mostCurrent._pnlprogresscircle.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._pnlprogresscircle.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._imvprogresscircle.BringToFront();
mostCurrent._lblprogresscircle.BringToFront();
 }else {
mostCurrent._pnlprogresscircle.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1300)));
mostCurrent._pnlprogresscircle.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1300)));
 };
return "";
}
/**
 * Switches the nine gameplay timers as one set. The blood, big-blood, nuclear, kill,
 * second-explosion, game-over, dragon, dragon-fire and progress timers are left as they are.
 */
public static String  _enabletimers(boolean _b) throws Exception{
_tmrbg.setEnabled(_b);
_tmrmovezimmerman.setEnabled(_b);
_tmranimatezimmerman.setEnabled(_b);
_tmranimatehoodie.setEnabled(_b);
_tmrfirebullet.setEnabled(_b);
_tmrmovebullet.setEnabled(_b);
_tmrseedcomment.setEnabled(_b);
_tmranimateexplosion.setEnabled(_b);
_tmranimatebloodyhead.setEnabled(_b);
return "";
}
/**
 * Called after the player's 100th kill through tmrGameOver, or directly by tmrMoveBullet when
 * _zimmermankills reaches 100. The equality test on _zimmermankills picks the lose or win message.
 */
public static String  _endgame() throws Exception{
int _d = 0;
if (_zimmermankills==100) { 
anywheresoftware.b4a.keywords.Common.Msgbox("You will make a fine Florida police officer!","YOU LOOSE!",mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("You have done society a great justice. Al would be proud!","YOU WIN!",mostCurrent.activityBA);
 };
_d = anywheresoftware.b4a.keywords.Common.Msgbox2("Play again?","","Yes","No","",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// Yes resets both counters and the digit displays, re-enables seven timers and restores the
// starting pace: a 200 ms move interval, 300 ms for the background and hoodie, and a 5 dip scroll
// step. Any other answer exits the application.
if (_d==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_playerkills = (int) (0);
_zimmermankills = (int) (0);
mostCurrent._label1.setText("Your Kills: 0");
mostCurrent._label3.setText("Zimmerman's Kills : 0");
_updatescore((int) (0),_playerkills);
_updatescore((int) (1),_zimmermankills);
_tmrbg.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_tmrmovezimmerman.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_tmranimatezimmerman.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_tmranimatehoodie.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_tmrfirebullet.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_tmrmovebullet.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_tmrseedcomment.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_zimmermanmovespeed = (int) (200);
_tmrmovezimmerman.setInterval((long) (_zimmermanmovespeed));
_tmrbg.setInterval((long) (300));
_tmranimatehoodie.setInterval((long) (300));
_scrollspeed = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 }else {
anywheresoftware.b4a.keywords.Common.ExitApplication();
 };
return "";
}
/**
 * Runs once per activity instance, through the "globals" event, before activity_create. It
 * allocates new wrapper arrays and objects and resets the static game values. _hox and _hoy start
 * empty, so head animation needs _initstaticdata first.
 */
public static String  _globals() throws Exception{
mostCurrent._imvsprite = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (40)];
{
int d0 = mostCurrent._imvsprite.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imvsprite[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._imvhead = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (100)];
{
int d0 = mostCurrent._imvhead.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._imvhead[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
mostCurrent._lbl = new anywheresoftware.b4a.objects.LabelWrapper[(int) (10)];
{
int d0 = mostCurrent._lbl.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lbl[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
_screenx = 0f;
_screeny = 0f;
_xoffset = 0f;
_zimmermanx = 0f;
_sox = 0f;
_soy = 0f;
_screenoffsetx = 0f;
_screenoffsety = 0f;
_scrollspeed = 0f;
_scale = 0f;
_zimmermanmovespeed = 0;
_zimmermanchangedirection = 0;
_firebullet = 0;
_bgoffset = 0;
_leadbg = 0;
_playerkills = 0;
_zimmermankills = 0;
_commentcount = 0;
_killzimm = false;
_playsound = false;
_gameover = false;
mostCurrent._imvprogreescircle = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._anmprogresscircle = new _anmimageviewdata();
_usernamepassword_entrymode = 0;
_username = "";
_userpassword = "";
_viewingloginscreen = false;
_viewingcomments = false;
_gameoverbeforecomments = false;
mostCurrent._anmsprite = new _anmimageviewdata[(int) (40)];
{
int d0 = mostCurrent._anmsprite.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._anmsprite[i0] = new _anmimageviewdata();
}
}
;
mostCurrent._anmhead = new _anmimageviewdata[(int) (100)];
{
int d0 = mostCurrent._anmhead.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._anmhead[i0] = new _anmimageviewdata();
}
}
;
// Ten group flags to match the 100 head views, which are split into groups of ten.
_bloodyheadactive = new boolean[(int) (10)];
_hox = new int[(int) (0)];
_hoy = new int[(int) (0)];
_zimm = 0;
_hoodie = 0;
_blood = 0;
_big_blood = 0;
_nuclear = 0;
_explosion = 0;
_explosion2 = 0;
_bg = 0;
_bullet = 0;
_comment = 0;
_dragon = 0;
_fire = 0;
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btncomments = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnexit = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnwazumbi = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imvsound = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scvappcomments = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._pnlappcomments = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edtappcomment = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnappcommentssave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnappcommentsback = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._imvappcomments = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._btnappcommentsmore = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblappcomment = new anywheresoftware.b4a.objects.LabelWrapper[(int) (5)];
{
int d0 = mostCurrent._lblappcomment.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._lblappcomment[i0] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
;
mostCurrent._btnappcommentsprevious = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._scvcomments = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._lblprogresscircle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnlprogressbar = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imvprogresscircle = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlprogresscircle = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnllogin = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblloginlimits = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbllogintitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblusername = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpassword1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpassword2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edtusername = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtpassword1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edtpassword2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btnloginsave = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnloginnew = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnlogincancel = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlfade = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnappcommentlogin = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._score = new _scoredata();
mostCurrent._screen = new _screendata();
return "";
}
/**
 * Toggles sound and swaps the icon; the click sound plays only when sound has just been turned on.
 */
public static String  _imvsound_click() throws Exception{
if (_playsound==anywheresoftware.b4a.keywords.Common.True) { 
_playsound = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imvsound.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play-off.gif").getObject()));
 }else {
_playsound = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._imvsound.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"play-on.gif").getObject()));
 };
if (_playsound==anywheresoftware.b4a.keywords.Common.True) { 
_mdpclick.Play();};
return "";
}
/**
 * Resolves the tapped view through Sender and counts a hit only when its tag equals _zimm and the
 * game is running. Background tiles carry _bg, bullets _bullet and the other sprites their own
 * index, so taps on them do nothing.
 */
public static String  _imvsprite_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imv = null;
_imv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imv.setObject((android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
if ((_imv.getTag()).equals((Object)(_zimm)) && _gameover==anywheresoftware.b4a.keywords.Common.False) { 
if (_playsound==anywheresoftware.b4a.keywords.Common.True) { 
_mdpgun.Play();};
_tmrkillzimm.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_playerkills = (int) (_playerkills+1);
_updatescore((int) (0),_playerkills);
// Each kill speeds the game up, down to a limit
if (_zimmermanmovespeed>40) { 
// Starting from 200 ms, the interval drops 3 ms per kill while above 40, so the 54th kill sets it
// to 38 and it stays there.
_zimmermanmovespeed = (int) (_zimmermanmovespeed-3);
_tmrmovezimmerman.setInterval((long) (_zimmermanmovespeed));
 };
if (_tmrbg.getInterval()>25) { 
// From 300 ms the background interval drops 10 ms per kill while above 25, reaching 20 on the 28th
// kill; from the 150 ms used on tall screens, it reaches 20 on the 13th kill. The hoodie animation
// keeps the same interval.
_tmrbg.setInterval((long) (_tmrbg.getInterval()-10));
_tmranimatehoodie.setInterval(_tmrbg.getInterval());
 };
if (_scrollspeed<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))) { 
// From 5 dip, the scroll step grows by 1 dip per kill, reaching 15 dip after ten kills.
_scrollspeed = (float) (_scrollspeed+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 };
// The 100th kill stops seven gameplay timers, shows label2 and sets _gameover so further taps are
// ignored. tmrGameOver then fires once after 1000 ms and calls _endgame.
if (_playerkills==100) { 
_tmrbg.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrmovezimmerman.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmranimatezimmerman.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmranimatehoodie.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrfirebullet.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrmovebullet.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrseedcomment.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label2.BringToFront();
_gameover = anywheresoftware.b4a.keywords.Common.True;
_tmrgameover.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
// killzimm is reset by tmrKillZimm, so the kill effects run at most once per tick
if (_killzimm==anywheresoftware.b4a.keywords.Common.False) { 
_killzimm = anywheresoftware.b4a.keywords.Common.True;
// Respawns the target at a random left between 10 and 200 times _sox, then centers the big blood
// and the explosion on it. With a 150-pixel target and a 100-pixel explosion, the explosion's left
// is the target's left plus 25.
mostCurrent._imvsprite[_zimm].setLeft(anywheresoftware.b4a.keywords.Common.Rnd((int) (10*_sox),(int) (200*_sox)));
mostCurrent._imvsprite[_big_blood].setLeft((int) (mostCurrent._imvsprite[_zimm].getLeft()+((mostCurrent._imvsprite[_zimm].getWidth()-mostCurrent._imvsprite[_big_blood].getWidth())/(double)2)));
mostCurrent._imvsprite[_big_blood].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imvsprite[_big_blood].BringToFront();
_tmranimatebigblood.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imvsprite[_explosion].setLeft((int) (mostCurrent._imvsprite[_zimm].getLeft()+((mostCurrent._imvsprite[_zimm].getWidth()-mostCurrent._imvsprite[_explosion].getWidth())/(double)2)));
mostCurrent._imvsprite[_explosion].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imvsprite[_explosion].BringToFront();
_tmranimateexplosion.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_beginbloodyheadanimation();
 };
// Every twentieth kill below 100 sends the dragon across, which tmrDragon moves in from the right
// edge.
switch (_playerkills) {
case 20: 
case 40: 
case 60: 
case 80: {
if (_playsound==anywheresoftware.b4a.keywords.Common.True) { 
_mdpdragon.Play();};
mostCurrent._imvsprite[_dragon].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imvsprite[_dragon].BringToFront();
_tmrdragon.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 break; }
default:
 break;
}
;
 };
 };
return "";
}
/**
 * Builds the comments board once, parked off screen, using _scale, which is height / 32, as the
 * unit. The text box sits at (1, 1) scale units. A row of four buttons, each 6 by 3 units, sits
 * 9.5 units below it. A scroll view holding five comment labels fills the rest.
 */
public static String  _initappcommentdisplay() throws Exception{
GradientDrawable _gd = null;
int _i = 0;
_gd = new GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Magenta});
mostCurrent._pnlappcomments.Initialize(mostCurrent.activityBA,"pnlAppComments");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlappcomments.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1300)),(int) (_screenx),(int) (_screeny));
mostCurrent._pnlappcomments.setBackground(_gd.getObject());
mostCurrent._pnlappcomments.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlappcomments.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtappcomment.Initialize(mostCurrent.activityBA,"edtAppComment");
mostCurrent._pnlappcomments.AddView((android.view.View)(mostCurrent._edtappcomment.getObject()),(int) (_scale),(int) (_scale),(int) (_screenx-_scale*2),(int) (_scale*8));
mostCurrent._edtappcomment.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._edtappcomment.setHint("Enter your comments about Zimmerman Hunter here...");
mostCurrent._edtappcomment.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
mostCurrent._edtappcomment.setWrap(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edtappcomment.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edtappcomment.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._edtappcomment.setTextSize(_scale);
mostCurrent._btnappcommentsback.Initialize(mostCurrent.activityBA,"btnAppCommentsBack");
mostCurrent._pnlappcomments.AddView((android.view.View)(mostCurrent._btnappcommentsback.getObject()),(int) (2.5*_scale),(int) (mostCurrent._edtappcomment.getTop()+9.5*_scale),(int) (_scale*6),(int) (_scale*3));
mostCurrent._btnappcommentsback.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"exit.png").getObject()));
mostCurrent._btnappcommentsback.setText("Back");
mostCurrent._btnappcommentssave.Initialize(mostCurrent.activityBA,"btnAppCommentsSave");
mostCurrent._pnlappcomments.AddView((android.view.View)(mostCurrent._btnappcommentssave.getObject()),(int) (9.2*_scale),(int) (mostCurrent._edtappcomment.getTop()+9.5*_scale),(int) (_scale*6),(int) (_scale*3));
mostCurrent._btnappcommentssave.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"submit.png").getObject()));
mostCurrent._btnappcommentssave.setText("Submit");
mostCurrent._btnappcommentsprevious.Initialize(mostCurrent.activityBA,"btnAppCommentsPrevious");
mostCurrent._pnlappcomments.AddView((android.view.View)(mostCurrent._btnappcommentsprevious.getObject()),(int) (16.5*_scale),(int) (mostCurrent._edtappcomment.getTop()+9.5*_scale),(int) (_scale*6),(int) (_scale*3));
mostCurrent._btnappcommentsprevious.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"previous.png").getObject()));
mostCurrent._btnappcommentsprevious.setText("Previous");
mostCurrent._btnappcommentsmore.Initialize(mostCurrent.activityBA,"btnAppCommentsMore");
mostCurrent._pnlappcomments.AddView((android.view.View)(mostCurrent._btnappcommentsmore.getObject()),(int) (23.5*_scale),(int) (mostCurrent._edtappcomment.getTop()+9.5*_scale),(int) (_scale*6),(int) (_scale*3));
mostCurrent._btnappcommentsmore.SetBackgroundImage((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"next.png").getObject()));
mostCurrent._btnappcommentsmore.setText("Next");
mostCurrent._scvcomments.Initialize(mostCurrent.activityBA,(int) (_screeny-13.5*_scale));
mostCurrent._pnlappcomments.AddView((android.view.View)(mostCurrent._scvcomments.getObject()),(int) (_scale),(int) (mostCurrent._edtappcomment.getTop()+12.5*_scale),(int) (_screenx-_scale*2),(int) (_screeny-13.5*_scale));
mostCurrent._scvcomments.getPanel().setHeight((int) (_screeny*4));
mostCurrent._scvcomments.getPanel().setWidth(mostCurrent._scvcomments.getWidth());
{
final int step122 = 1;
final int limit122 = (int) (4);
_i = (int) (0) ;
for (;_i <= limit122 ;_i = _i + step122 ) {
mostCurrent._lblappcomment[_i].Initialize(mostCurrent.activityBA,"lblAppComment");
mostCurrent._lblappcomment[_i].setTextSize(_scale);
mostCurrent._lblappcomment[_i].setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblappcomment[_i].setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Label _i starts at _i * 20.5 + 1 units, so label 2 starts at 42 units.
mostCurrent._scvcomments.getPanel().AddView((android.view.View)(mostCurrent._lblappcomment[_i].getObject()),(int) (_scale),(int) (_i*20.5*_scale+_scale),(int) (mostCurrent._scvcomments.getPanel().getWidth()-_scale*2),(int) (20*_scale));
 }
};
return "";
}
/**
 * Builds the login dialog once, parked off screen, as a 30 by 30 unit square of _scale; a
 * 480-pixel-high screen gives a scale of 15 and a 450-pixel square. Each row is placed from the
 * previous row's top plus its height, so row order matters.
 */
public static String  _initlogindisplay() throws Exception{
GradientDrawable _gd = null;
int[] _colors = null;
_gd = new GradientDrawable();
_colors = new int[]{anywheresoftware.b4a.keywords.Common.Colors.Cyan,anywheresoftware.b4a.keywords.Common.Colors.Gray};
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colors);
mostCurrent._pnllogin.Initialize(mostCurrent.activityBA,"pnlLogin");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnllogin.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1300)),(int) (30*_scale),(int) (30*_scale));
mostCurrent._pnllogin.setBackground(_gd.getObject());
mostCurrent._pnllogin.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnllogin.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lbllogintitle.Initialize(mostCurrent.activityBA,"lblLoginTitle");
mostCurrent._pnllogin.AddView((android.view.View)(mostCurrent._lbllogintitle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),mostCurrent._pnllogin.getWidth(),(int) (3*_scale));
_colors[0] = anywheresoftware.b4a.keywords.Common.Colors.Cyan;
_colors[1] = anywheresoftware.b4a.keywords.Common.Colors.White;
mostCurrent._lbllogintitle.setBackground(_gd.getObject());
mostCurrent._lbllogintitle.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lbllogintitle.setTextSize((float) (1*_scale));
mostCurrent._lblloginlimits.Initialize(mostCurrent.activityBA,"lblLoginLimits");
mostCurrent._pnllogin.AddView((android.view.View)(mostCurrent._lblloginlimits.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (mostCurrent._lbllogintitle.getTop()+mostCurrent._lbllogintitle.getHeight()),mostCurrent._pnllogin.getWidth(),(int) (5*_scale));
mostCurrent._lblloginlimits.setTextSize((float) (0.75*_scale));
mostCurrent._lblloginlimits.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblloginlimits.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblloginlimits.setText("Letters, numbers, or the underscore('_') ONLY. NO special characters. Spaces in your screen name are OK.");
mostCurrent._lblusername.Initialize(mostCurrent.activityBA,"lblUserName");
mostCurrent._pnllogin.AddView((android.view.View)(mostCurrent._lblusername.getObject()),(int) (_scale),(int) (mostCurrent._lblloginlimits.getTop()+mostCurrent._lblloginlimits.getHeight()+_scale),(int) (10*_scale),(int) (3*_scale));
mostCurrent._lblusername.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblusername.setText("Screen Name:");
mostCurrent._lblusername.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblusername.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblusername.setTextSize((float) (0.75*_scale));
mostCurrent._edtusername.Initialize(mostCurrent.activityBA,"edtUserName");
mostCurrent._pnllogin.AddView((android.view.View)(mostCurrent._edtusername.getObject()),(int) (mostCurrent._lblusername.getLeft()+mostCurrent._lblusername.getWidth()+_scale),mostCurrent._lblusername.getTop(),(int) (15*_scale),mostCurrent._lblusername.getHeight());
mostCurrent._edtusername.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._edtusername.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._edtusername.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._edtusername.setTextSize((float) (0.75*_scale));
mostCurrent._lblpassword1.Initialize(mostCurrent.activityBA,"lblPassword1");
mostCurrent._pnllogin.AddView((android.view.View)(mostCurrent._lblpassword1.getObject()),mostCurrent._lblusername.getLeft(),(int) (mostCurrent._lblusername.getTop()+mostCurrent._lblusername.getHeight()+_scale),mostCurrent._lblusername.getWidth(),mostCurrent._lblusername.getHeight());
mostCurrent._lblpassword1.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblpassword1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblpassword1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblpassword1.setTextSize(mostCurrent._lblusername.getTextSize());
mostCurrent._lblpassword1.setText("Password:");
mostCurrent._edtpassword1.Initialize(mostCurrent.activityBA,"edtPassword1");
mostCurrent._pnllogin.AddView((android.view.View)(mostCurrent._edtpassword1.getObject()),mostCurrent._edtusername.getLeft(),(int) (mostCurrent._edtusername.getTop()+mostCurrent._edtusername.getHeight()+_scale),mostCurrent._edtusername.getWidth(),mostCurrent._edtusername.getHeight());
mostCurrent._edtpassword1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._edtpassword1.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._edtpassword1.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._edtpassword1.setTextSize(mostCurrent._edtusername.getTextSize());
mostCurrent._lblpassword2.Initialize(mostCurrent.activityBA,"lblPassword2");
mostCurrent._pnllogin.AddView((android.view.View)(mostCurrent._lblpassword2.getObject()),mostCurrent._lblpassword1.getLeft(),(int) (mostCurrent._lblpassword1.getTop()+mostCurrent._lblpassword1.getHeight()+_scale),mostCurrent._lblpassword1.getWidth(),mostCurrent._lblpassword1.getHeight());
mostCurrent._lblpassword2.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._lblpassword2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._lblpassword2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblpassword2.setTextSize(mostCurrent._lblusername.getTextSize());
mostCurrent._lblpassword2.setText("Pswd again:");
mostCurrent._edtpassword2.Initialize(mostCurrent.activityBA,"edtPassword2");
mostCurrent._pnllogin.AddView((android.view.View)(mostCurrent._edtpassword2.getObject()),mostCurrent._edtusername.getLeft(),mostCurrent._lblpassword2.getTop(),mostCurrent._edtusername.getWidth(),mostCurrent._edtusername.getHeight());
mostCurrent._edtpassword2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._edtpassword2.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._edtpassword2.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._edtpassword2.setTextSize(mostCurrent._edtusername.getTextSize());
mostCurrent._btnloginsave.Initialize(mostCurrent.activityBA,"btnLoginSave");
// All three buttons sit 4 units above the dialog's bottom. New spans 15 to 23 units and Cancel
// starts at 22, so they overlap, but _displaylogindialog never shows both at once.
mostCurrent._pnllogin.AddView((android.view.View)(mostCurrent._btnloginsave.getObject()),(int) (4*_scale),(int) (mostCurrent._pnllogin.getHeight()-_scale*4),(int) (6*_scale),(int) (3.5*_scale));
mostCurrent._btnloginsave.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._btnloginsave.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btnloginsave.setText("Login");
mostCurrent._btnloginsave.setTextSize((float) (0.5*_scale));
mostCurrent._btnloginnew.Initialize(mostCurrent.activityBA,"btnLoginNew");
mostCurrent._pnllogin.AddView((android.view.View)(mostCurrent._btnloginnew.getObject()),(int) (mostCurrent._btnloginsave.getLeft()+11*_scale),(int) (mostCurrent._pnllogin.getHeight()-_scale*4),(int) (8*_scale),(int) (3.5*_scale));
mostCurrent._btnloginnew.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._btnloginnew.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btnloginnew.setText("New");
mostCurrent._btnloginnew.setTextSize((float) (0.5*_scale));
mostCurrent._btnlogincancel.Initialize(mostCurrent.activityBA,"btnLoginCancel");
mostCurrent._pnllogin.AddView((android.view.View)(mostCurrent._btnlogincancel.getObject()),(int) (mostCurrent._btnloginnew.getLeft()+7*_scale),(int) (mostCurrent._pnllogin.getHeight()-_scale*4),(int) (6*_scale),(int) (3.5*_scale));
mostCurrent._btnlogincancel.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._btnlogincancel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._btnlogincancel.setText("Cancel");
mostCurrent._btnlogincancel.setTextSize((float) (0.5*_scale));
return "";
}
/**
 * Builds the loading overlay once, parked off screen: a dimmed full-screen panel with a 15-unit
 * spinner and a label at its center. Twelve frames at 100 ms make one full turn every 1.2 seconds.
 */
public static String  _initprogresscircle() throws Exception{
_tmrprogresscircle.Initialize(processBA,"tmrProgressCircle",(long) (100));
mostCurrent._pnlprogresscircle.Initialize(mostCurrent.activityBA,"pnlProgressCircle");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlprogresscircle.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1300)),(int) (_screenx),(int) (_screeny));
mostCurrent._pnlprogresscircle.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (200),(int) (66),(int) (66),(int) (66)));
mostCurrent._imvprogresscircle.Initialize(mostCurrent.activityBA,"imvProgressCircle");
mostCurrent._pnlprogresscircle.AddView((android.view.View)(mostCurrent._imvprogresscircle.getObject()),(int) ((_screenx/(double)2)-_scale*7.5),(int) ((_screeny/(double)2)-_scale*7.5),(int) (_scale*15),(int) (_scale*15));
mostCurrent._anmprogresscircle.anmFrames = (int) (12);
mostCurrent._anmprogresscircle.anmFrameIndex = (int) (0);
mostCurrent._anmprogresscircle.imvNames = new String[]{"a2601.gif","a2602.gif","a2603.gif","a2604.gif","a2605.gif","a2606.gif","a2607.gif","a2608.gif","a2609.gif","a2610.gif","a2611.gif","a2612.gif"};
mostCurrent._lblprogresscircle.Initialize(mostCurrent.activityBA,"lblProgressCircle");
mostCurrent._pnlprogresscircle.AddView((android.view.View)(mostCurrent._lblprogresscircle.getObject()),(int) ((_screenx/(double)2)-_scale*7.5),(int) ((_screeny/(double)2)-2.5*_scale),(int) (_scale*15),(int) (5*_scale));
mostCurrent._lblprogresscircle.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
mostCurrent._lblprogresscircle.setText("Loading...");
mostCurrent._lblprogresscircle.setTextSize(_scale);
return "";
}
/**
 * Places the two score panels in the top bar at 10 and 25 grid columns, each 5 columns wide and 2
 * rows tall, right after label1 and label3. It binds a canvas to each panel and loads the digit
 * bitmaps e0.png to e9.png, indexed by digit value.
 */
public static String  _initscoredata() throws Exception{
int _i = 0;
mostCurrent._score.Initialize();
mostCurrent._score.pnl[(int) (0)].Initialize(mostCurrent.activityBA,"pnlScore");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._score.pnl[(int) (0)].getObject()),(int) (10*mostCurrent._screen.sX),(int) (0),(int) (5*mostCurrent._screen.sX),(int) (2*mostCurrent._screen.sY));
mostCurrent._score.cvs[(int) (0)].Initialize((android.view.View)(mostCurrent._score.pnl[(int) (0)].getObject()));
mostCurrent._score.pnl[(int) (1)].Initialize(mostCurrent.activityBA,"pnlScore");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._score.pnl[(int) (1)].getObject()),(int) (25*mostCurrent._screen.sX),(int) (0),(int) (5*mostCurrent._screen.sX),(int) (2*mostCurrent._screen.sY));
mostCurrent._score.cvs[(int) (1)].Initialize((android.view.View)(mostCurrent._score.pnl[(int) (1)].getObject()));
{
final int step7 = 1;
final int limit7 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit7 ;_i = _i + step7 ) {
mostCurrent._score.bmpNumber[_i].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"e"+BA.NumberToString(_i)+".png");
 }
};
// Placeholder rectangles; _updatescore sets all four edges before each draw.
mostCurrent._score.tRect[(int) (0)].Initialize((int) (mostCurrent._screen.x),(int) (0),(int) (mostCurrent._screen.sX),(int) (mostCurrent._screen.sX));
mostCurrent._score.tRect[(int) (1)].Initialize((int) (mostCurrent._screen.x),(int) (0),(int) (mostCurrent._screen.sX),(int) (mostCurrent._screen.sX));
mostCurrent._score.pnl[(int) (0)].BringToFront();
mostCurrent._score.pnl[(int) (1)].BringToFront();
return "";
}
/**
 * Splits the usable screen into a 40 by 32 grid. On a layout 800 wide and at least 460 high, 50
 * dip is taken off the height first, and sX is 800 / 40 = 20.
 */
public static String  _initscreen() throws Exception{
mostCurrent._screen.x = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width);
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height>=460) { 
mostCurrent._screen.y = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 }else {
mostCurrent._screen.y = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height);
 };
mostCurrent._screen.sY = (float) (mostCurrent._screen.y/(double)32);
mostCurrent._screen.sX = (float) (mostCurrent._screen.x/(double)40);
return "";
}
/**
 * One-time game setup for an activity instance. It computes screen factors, initializes timers and
 * players, assigns the sprite slots, builds and positions every sprite and head view, and lays out
 * the top and bottom bars. It then starts play and builds the overlays. It needs _process_globals
 * and _globals to have run, and _initscreen runs first because _screen feeds the top-bar layout.
 */
public static String  _initstaticdata() throws Exception{
float _bottommargin = 0f;
int _i = 0;
int _g = 0;
int _htag = 0;
_initscreen();
_ac.Initialize("ac");
_tmrbg.Initialize(processBA,"tmrBG",(long) (300));
_tmrmovezimmerman.Initialize(processBA,"tmrMoveZimmerman",(long) (200));
_tmranimatezimmerman.Initialize(processBA,"tmrAnimateZimmerman",(long) (500));
_tmranimatehoodie.Initialize(processBA,"tmrAnimateHoodie",(long) (300));
_tmranimateblood.Initialize(processBA,"tmrAnimateBlood",(long) (100));
_tmranimatebigblood.Initialize(processBA,"tmrAnimateBigBlood",(long) (25));
_tmranimatenuclear.Initialize(processBA,"tmrAnimateNuclear",(long) (50));
_tmrkillzimm.Initialize(processBA,"tmrKillZimm",(long) (500));
_tmrfirebullet.Initialize(processBA,"tmrFireBullet",(long) (900));
_tmrmovebullet.Initialize(processBA,"tmrMoveBullet",(long) (25));
_tmrseedcomment.Initialize(processBA,"tmrSeedComment",(long) (3000));
_tmranimateexplosion.Initialize(processBA,"tmrAnimateExplosion",(long) (50));
_tmranimateexplosion2.Initialize(processBA,"tmrAnimateExplosion2",(long) (50));
_tmranimatebloodyhead.Initialize(processBA,"tmrAnimateBloodyHead",(long) (25));
_tmrgameover.Initialize(processBA,"tmrGameOver",(long) (1000));
_tmrdragon.Initialize(processBA,"tmrDragon",(long) (100));
_tmrdragonfire.Initialize(processBA,"tmrDragonFire",(long) (50));
_mdpbaby.Initialize2(processBA,"mdpBaby");
_mdpbaby.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"babycryingfast.wav");
_mdpfart.Initialize2(processBA,"mdpFart");
_mdpfart.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fart-33.wav");
_mdpsplooge.Initialize2(processBA,"mdpSplooge");
_mdpsplooge.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"splooge.wav");
_mdpclick.Initialize2(processBA,"mdpClick");
_mdpclick.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Click02.wav");
_mdpgun.Initialize2(processBA,"mdpGun");
_mdpgun.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GunShot01.wav");
_mdpdragon.Initialize2(processBA,"mbpDragon");
_mdpdragon.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dragon.wav");
_mdpdragonfire.Initialize2(processBA,"mdpDragonFire");
_mdpdragonfire.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fire5.wav");
_killzimm = anywheresoftware.b4a.keywords.Common.False;
_playerkills = (int) (0);
_zimmermankills = (int) (0);
_screenx = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width);
_screeny = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height);
// Every overlay is laid out in these units; a 640-pixel-high layout gives 20 pixels per unit.
_scale = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)32);
_screenoffsetx = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width/(double)480);
// Larger screens get faster timers and a bigger bottom margin
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height>480) { 
// With a height of 720, the vertical factor is (720 - 50) / 320, about 2.09; a height of 480 or
// less uses height / 320.
_screenoffsety = (float) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height-50)/(double)320);
_tmrbg.setInterval((long) (150));
_tmrmovebullet.setInterval((long) (15));
_bottommargin = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100));
 }else {
_screenoffsety = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height/(double)320);
_bottommargin = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
// Dividing by the device scale lets the later dip-to-pixel conversion add the density back in. For
// example, a width of 960 at scale 2 gives 960 / 480 = 2 and _sox = 1.
_sox = (float) (_screenoffsetx/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale);
_soy = (float) (_screenoffsety/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Scale);
// Indexes into imvSprite / anmSprite
_bg = (int) (0);
// With _bg 0, the slots come out as: tiles 0 to 3, _zimm 4, _hoodie 5, _blood 6, _nuclear 7,
// bullets 8 to 13, _comment 14, _explosion 15, _big_blood 16, _explosion2 17, _dragon 18 and _fire
// 19.
_zimm = (int) (_bg+4);
_hoodie = (int) (_zimm+1);
_blood = (int) (_hoodie+1);
_nuclear = (int) (_blood+1);
_bullet = (int) (_nuclear+1);
_comment = (int) (_bullet+6);
_explosion = (int) (_comment+1);
_big_blood = (int) (_explosion+1);
_explosion2 = (int) (_big_blood+1);
_dragon = (int) (_explosion2+1);
_fire = (int) (_dragon+1);
_gameover = anywheresoftware.b4a.keywords.Common.False;
_xoffset = (float) (0);
_scrollspeed = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_zimmermanmovespeed = (int) (200);
_zimmermanchangedirection = (int) (100);
_firebullet = (int) (1000);
_bgoffset = (int) (3);
_leadbg = (int) (0);
_zimmermanx = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)));
_commentcount = (int) (0);
mostCurrent._panel1.setWidth(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width);
mostCurrent._panel1.setHeight((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height-_bottommargin-40*_soy));
mostCurrent._panel1.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)));
mostCurrent._panel1.setTop((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))*_soy));
mostCurrent._pnlfade.setWidth((int) (_screenx));
mostCurrent._pnlfade.setHeight((int) (_screeny));
mostCurrent._pnlfade.setVisible(anywheresoftware.b4a.keywords.Common.False);
{
final int step101 = 1;
final int limit101 = (int) (3);
_i = (int) (0) ;
for (;_i <= limit101 ;_i = _i + step101 ) {
mostCurrent._imvsprite[_i].Initialize(mostCurrent.activityBA,"imvSprite");
// Four background tiles, 300 dip apart and 320 dip wide, so neighbors overlap by 20 dip. They
// start with b1.png to b4.png and all carry the _bg tag, which the click handler ignores.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imvsprite[_i].getObject()),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))*_i)*_sox),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))*_sox),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (270)))*_soy));
mostCurrent._imvsprite[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"b"+BA.NumberToString((_i+1))+".png").getObject()));
mostCurrent._imvsprite[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imvsprite[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imvsprite[_i].setTag((Object)(_bg));
 }
};
mostCurrent._imvsprite[_zimm].Initialize(mostCurrent.activityBA,"imvSprite");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imvsprite[_zimm].getObject()),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)))*_sox),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160)))*_soy),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_sox),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))*_soy));
mostCurrent._imvsprite[_zimm].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"body-gun-0-small.gif").getObject()));
mostCurrent._imvsprite[_zimm].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imvsprite[_zimm].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imvsprite[_zimm].BringToFront();
mostCurrent._imvsprite[_zimm].setTag((Object)(_zimm));
mostCurrent._anmsprite[_zimm].anmFrameIndex = (int) (0);
mostCurrent._anmsprite[_zimm].anmFrames = (int) (3);
// tempData(0) is the horizontal move direction
mostCurrent._anmsprite[_zimm].tempData = new int[]{(int) (1),(int) (0)};
mostCurrent._anmsprite[_zimm].imvNames = new String[]{"body-gun-0-small.gif","body-gun-1-small.gif","body-gun-2-small.gif"};
mostCurrent._anmsprite[_zimm].active = anywheresoftware.b4a.keywords.Common.True;
// -1 means normal frames; tmrDragon sets it to 0 when the fire frames are swapped in, and
// tmrAnimateZimmerman counts it up from there.
mostCurrent._anmsprite[_zimm].tempCycle = (int) (-1);
mostCurrent._imvsprite[_hoodie].Initialize(mostCurrent.activityBA,"imvSprite");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imvsprite[_hoodie].getObject()),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (350)))*_sox),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (160)))*_soy),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)))*_sox),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))*_soy));
mostCurrent._imvsprite[_hoodie].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hoodie-1.gif").getObject()));
mostCurrent._imvsprite[_hoodie].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imvsprite[_hoodie].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imvsprite[_hoodie].BringToFront();
mostCurrent._imvsprite[_hoodie].setTag((Object)(_hoodie));
mostCurrent._anmsprite[_hoodie].anmFrameIndex = (int) (0);
mostCurrent._anmsprite[_hoodie].anmFrames = (int) (5);
mostCurrent._anmsprite[_hoodie].imvNames = new String[]{"hoodie-1.gif","hoodie-2.gif","hoodie-3.gif","hoodie-4.gif","hoodie-5.gif"};
mostCurrent._anmsprite[_hoodie].active = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._imvsprite[_blood].Initialize(mostCurrent.activityBA,"imvSprite");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imvsprite[_blood].getObject()),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (350)))*_sox),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (173)))*_soy),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)))*_sox),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)))*_soy));
mostCurrent._imvsprite[_blood].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"blood-1.gif").getObject()));
mostCurrent._imvsprite[_blood].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imvsprite[_blood].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imvsprite[_blood].setTag((Object)(_blood));
mostCurrent._anmsprite[_blood].anmFrameIndex = (int) (0);
mostCurrent._anmsprite[_blood].anmFrames = (int) (6);
mostCurrent._anmsprite[_blood].imvNames = new String[]{"hearts-1.gif","hearts-2.gif","hearts-3.gif","hearts-1.gif","hearts-2.gif","hearts-3.gif"};
mostCurrent._anmsprite[_blood].active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imvsprite[_big_blood].Initialize(mostCurrent.activityBA,"imvSprite");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imvsprite[_big_blood].getObject()),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (350)))*_sox),(int) (mostCurrent._imvsprite[_zimm].getTop()-50*_soy),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_sox),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_soy));
mostCurrent._imvsprite[_big_blood].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"blood-1.gif").getObject()));
mostCurrent._imvsprite[_big_blood].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imvsprite[_big_blood].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imvsprite[_big_blood].setTag((Object)(_big_blood));
mostCurrent._anmsprite[_big_blood].anmFrameIndex = (int) (0);
mostCurrent._anmsprite[_big_blood].anmFrames = (int) (6);
mostCurrent._anmsprite[_big_blood].imvNames = new String[]{"blood-1.gif","blood-2.gif","blood-3.gif","blood-4.gif","blood-5.gif","blood-6.gif"};
mostCurrent._anmsprite[_big_blood].active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imvsprite[_nuclear].Initialize(mostCurrent.activityBA,"imvSprite");
// Parked 1000 dip out at both ends, hidden and inactive until moved into view.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imvsprite[_nuclear].getObject()),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)))*_sox),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)))*_soy),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (83)))*_sox),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))*_soy));
mostCurrent._imvsprite[_nuclear].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nuclear-1.gif").getObject()));
mostCurrent._imvsprite[_nuclear].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imvsprite[_nuclear].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imvsprite[_nuclear].setTag((Object)(_nuclear));
mostCurrent._anmsprite[_nuclear].anmFrameIndex = (int) (0);
mostCurrent._anmsprite[_nuclear].anmFrames = (int) (5);
mostCurrent._anmsprite[_nuclear].imvNames = new String[]{"nuclear-1.gif","nuclear-2.gif","nuclear-3.gif","nuclear-4.gif","nuclear-5.gif"};
mostCurrent._anmsprite[_nuclear].active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imvsprite[_explosion].Initialize(mostCurrent.activityBA,"imvSprite");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imvsprite[_explosion].getObject()),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)))*_sox),(int) (mostCurrent._imvsprite[_zimm].getTop()+(mostCurrent._imvsprite[_zimm].getHeight()-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))*_soy)/(double)2),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))*_sox),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))*_soy));
mostCurrent._imvsprite[_explosion].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nuclear-1.gif").getObject()));
mostCurrent._imvsprite[_explosion].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imvsprite[_explosion].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imvsprite[_explosion].setTag((Object)(_explosion));
mostCurrent._anmsprite[_explosion].anmFrameIndex = (int) (0);
mostCurrent._anmsprite[_explosion].anmFrames = (int) (6);
mostCurrent._anmsprite[_explosion].imvNames = new String[]{"explosion_1-40.gif","explosion_2-40.gif","explosion_3-40.gif","explosion_4-40.gif","explosion_5-40.gif","explosion_6-40.gif"};
mostCurrent._anmsprite[_explosion].active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imvsprite[_explosion2].Initialize(mostCurrent.activityBA,"imvSprite");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imvsprite[_explosion2].getObject()),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)))*_sox),(int) (mostCurrent._imvsprite[_zimm].getTop()+(mostCurrent._imvsprite[_zimm].getHeight()-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))*_soy)/(double)2),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))*_sox),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))*_soy));
mostCurrent._imvsprite[_explosion2].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"nuclear-1.gif").getObject()));
mostCurrent._imvsprite[_explosion2].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imvsprite[_explosion2].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imvsprite[_explosion2].setTag((Object)(_explosion2));
mostCurrent._anmsprite[_explosion2].anmFrameIndex = (int) (0);
mostCurrent._anmsprite[_explosion2].anmFrames = (int) (6);
mostCurrent._anmsprite[_explosion2].imvNames = new String[]{"explosion_1-40.gif","explosion_2-40.gif","explosion_3-40.gif","explosion_4-40.gif","explosion_5-40.gif","explosion_6-40.gif"};
mostCurrent._anmsprite[_explosion2].active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imvsprite[_dragon].Initialize(mostCurrent.activityBA,"imvSprite");
// The dragon and its fire start just past the right edge at _screenx, hidden until a dragon run
// begins.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imvsprite[_dragon].getObject()),(int) (_screenx),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (110)))*_soy),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_sox),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_soy));
mostCurrent._imvsprite[_dragon].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"blood-1.gif").getObject()));
mostCurrent._imvsprite[_dragon].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imvsprite[_dragon].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imvsprite[_dragon].setTag((Object)(_dragon));
mostCurrent._anmsprite[_dragon].anmFrameIndex = (int) (0);
mostCurrent._anmsprite[_dragon].anmFrames = (int) (2);
mostCurrent._anmsprite[_dragon].imvNames = new String[]{"dragon-1.gif","dragon-2.gif"};
mostCurrent._anmsprite[_dragon].active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imvsprite[_fire].Initialize(mostCurrent.activityBA,"imvSprite");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imvsprite[_fire].getObject()),(int) (_screenx),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))*_soy),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))*_sox),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))*_soy));
mostCurrent._imvsprite[_fire].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"blood-1.gif").getObject()));
mostCurrent._imvsprite[_fire].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imvsprite[_fire].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imvsprite[_fire].setTag((Object)(_fire));
mostCurrent._anmsprite[_fire].anmFrameIndex = (int) (0);
mostCurrent._anmsprite[_fire].anmFrames = (int) (2);
mostCurrent._anmsprite[_fire].imvNames = new String[]{"dragon-fire-1.gif","dragon-fire-2.gif"};
mostCurrent._anmsprite[_fire].active = anywheresoftware.b4a.keywords.Common.False;
{
final int step156 = 1;
// Six bullets in slots _bullet to _bullet+5, all tagged _bullet, starting hidden and inactive;
// tmrFireBullet moves each one to the target's right edge when it is fired.
final int limit156 = (int) (_bullet+5);
_i = _bullet ;
for (;_i <= limit156 ;_i = _i + step156 ) {
mostCurrent._imvsprite[_i].Initialize(mostCurrent.activityBA,"imvSprite");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imvsprite[_i].getObject()),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))*_i)*_sox),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (190)))*_soy),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)))*_sox),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)))*_soy));
mostCurrent._imvsprite[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"banana-rocket-right.gif").getObject()));
mostCurrent._imvsprite[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imvsprite[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imvsprite[_i].setTag((Object)(_bullet));
mostCurrent._anmsprite[_i].active = anywheresoftware.b4a.keywords.Common.False;
 }
};
mostCurrent._imvsprite[_comment].Initialize(mostCurrent.activityBA,"imvSprite");
// The speech bubble starts above the _zimm sprite; tmrMoveZimmerman re-aligns it on every step.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imvsprite[_comment].getObject()),(int) ((mostCurrent._imvsprite[_zimm].getLeft()+20*_sox)),(int) (mostCurrent._imvsprite[_zimm].getTop()-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)))*_soy),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))*_sox),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))*_soy));
mostCurrent._imvsprite[_comment].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"comment-1.gif").getObject()));
mostCurrent._imvsprite[_comment].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imvsprite[_comment].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imvsprite[_comment].setTag((Object)(_comment));
// Offsets of the head pieces relative to the Zimmerman sprite
_hox = new int[]{(int) (42),(int) (58),(int) (61),(int) (63),(int) (34),(int) (26),(int) (24),(int) (29),(int) (42)};
_hoy = new int[]{(int) (55),(int) (43),(int) (30),(int) (5),(int) (6),(int) (3),(int) (21),(int) (42),(int) (27)};
// Head views get tags 0 to 8 in a repeating cycle; _beginbloodyheadanimation reads the tag to pick
// each piece's offset.
_htag = (int) (0);
{
final int step178 = 1;
final int limit178 = (int) (99);
_i = (int) (0) ;
for (;_i <= limit178 ;_i = _i + step178 ) {
mostCurrent._imvhead[_i].Initialize(mostCurrent.activityBA,"imvHead");
// Head views start parked at 1000 dip with no bitmap, hidden and inactive.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imvhead[_i].getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))*_sox),(int) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))*_soy));
mostCurrent._imvhead[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._imvhead[_i].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imvhead[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imvhead[_i].setTag((Object)(_htag));
mostCurrent._anmhead[_i].active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._anmhead[_i].tempCycle = (int) (0);
_htag = (int) (_htag+1);
if (_htag==9) { 
_htag = (int) (0);};
 }
};
{
final int step194 = 1;
final int limit194 = (int) (9);
_g = (int) (0) ;
for (;_g <= limit194 ;_g = _g + step194 ) {
_bloodyheadactive[_g] = anywheresoftware.b4a.keywords.Common.False;
 }
};
// Top bar on the 40-column grid: label1 at columns 0 to 10, score panel 0 at 10 to 15, label3 at
// 15 to 25, score panel 1 at 25 to 30 and the comments button at 30 to 40.
mostCurrent._label1.BringToFront();
mostCurrent._label1.setLeft((int) (0*mostCurrent._screen.sX));
mostCurrent._label1.setTop((int) (0*mostCurrent._screen.sY));
mostCurrent._label1.setWidth((int) (10*mostCurrent._screen.sX));
mostCurrent._label1.setHeight((int) (2*mostCurrent._screen.sY));
mostCurrent._label3.BringToFront();
mostCurrent._label3.setLeft((int) (15*mostCurrent._screen.sX));
mostCurrent._label3.setTop((int) (0*mostCurrent._screen.sY));
mostCurrent._label3.setWidth((int) (10*mostCurrent._screen.sX));
mostCurrent._label3.setHeight((int) (2*mostCurrent._screen.sY));
mostCurrent._btncomments.BringToFront();
mostCurrent._btncomments.setLeft((int) (30*mostCurrent._screen.sX));
mostCurrent._btncomments.setTop((int) (0*mostCurrent._screen.sY));
mostCurrent._btncomments.setWidth((int) (10*mostCurrent._screen.sX));
mostCurrent._btncomments.setHeight((int) (2*mostCurrent._screen.sY));
mostCurrent._btnexit.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._btnexit.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._btnexit.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// The exit button, the link button and the sound icon share the top edge height - _bottommargin,
// which is 100 dip on tall screens and 50 dip otherwise.
mostCurrent._btnexit.setTop((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height-_bottommargin));
mostCurrent._btnexit.BringToFront();
mostCurrent._btnwazumbi.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._btnwazumbi.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._btnwazumbi.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)));
mostCurrent._btnwazumbi.setTop((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height-_bottommargin));
mostCurrent._btnwazumbi.BringToFront();
mostCurrent._imvsound.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._imvsound.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._imvsound.setLeft((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));
mostCurrent._imvsound.setTop((int) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height-_bottommargin));
mostCurrent._imvsound.BringToFront();
mostCurrent._label2.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
mostCurrent._label2.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._label2.setLeft((int) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width-mostCurrent._label2.getWidth())/(double)2));
mostCurrent._label2.setTop((int) ((anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height-mostCurrent._label2.getHeight())/(double)2));
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.Msgbox("See who can get to 100 kills first!","KILL Zimmerman",mostCurrent.activityBA);
// Play starts with sound on; the overlays are built after this and added last, so they sit above
// the game views when shown.
_enabletimers(anywheresoftware.b4a.keywords.Common.True);
_playsound = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel1.BringToFront();
mostCurrent._imvsprite[_zimm].BringToFront();
// These use _screen, _scale and the screen sizes set above, so they must stay after them.
_initscoredata();
_initappcommentdisplay();
_initprogresscircle();
_initlogindisplay();
return "";
}
/**
 * A down touch on the play area, while the game runs, plays the shot and centers the second
 * explosion on the touch point by subtracting 50 dip, half its 100 dip size. Move and up actions
 * are ignored.
 */
public static String  _panel1_touch(int _action,float _x,float _y) throws Exception{
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_MOVE,mostCurrent._activity.ACTION_UP)) {
case 0: {
anywheresoftware.b4a.keywords.Common.Log("down");
if (_gameover==anywheresoftware.b4a.keywords.Common.False) { 
if (_playsound==anywheresoftware.b4a.keywords.Common.True) { 
_mdpgun.Play();};
mostCurrent._imvsprite[_explosion2].setLeft((int) (_x-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)))*_sox));
mostCurrent._imvsprite[_explosion2].setTop((int) (_y-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)))*_soy));
mostCurrent._imvsprite[_explosion2].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imvsprite[_explosion2].BringToFront();
_tmranimateexplosion2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 break; }
default:
 break;
}
;
return "";
}
/**
 * Only creates the process-wide objects; they get event names, intervals and sound files later in
 * _initstaticdata.
 */
public static String  _process_globals() throws Exception{
_ac = new anywheresoftware.b4a.http.HttpClientWrapper();
_commentnextoffset = (int) (0);
_commentpreviousoffset = (int) (0);
_commentsurl = System.getProperty("comments.url", "https://www.acmeplay.example/app-process.php");
_acdata = new anywheresoftware.b4a.objects.collections.List();
_tmrprogresscircle = new anywheresoftware.b4a.objects.Timer();
_tmrbg = new anywheresoftware.b4a.objects.Timer();
_tmrmovezimmerman = new anywheresoftware.b4a.objects.Timer();
_tmrshoot = new anywheresoftware.b4a.objects.Timer();
_tmranimatezimmerman = new anywheresoftware.b4a.objects.Timer();
_tmranimatehoodie = new anywheresoftware.b4a.objects.Timer();
_tmranimateblood = new anywheresoftware.b4a.objects.Timer();
_tmranimatebigblood = new anywheresoftware.b4a.objects.Timer();
_tmranimatenuclear = new anywheresoftware.b4a.objects.Timer();
_tmrkillzimm = new anywheresoftware.b4a.objects.Timer();
_tmrfirebullet = new anywheresoftware.b4a.objects.Timer();
_tmrmovebullet = new anywheresoftware.b4a.objects.Timer();
_tmrseedcomment = new anywheresoftware.b4a.objects.Timer();
_tmranimateexplosion = new anywheresoftware.b4a.objects.Timer();
_tmranimateexplosion2 = new anywheresoftware.b4a.objects.Timer();
_tmranimatebloodyhead = new anywheresoftware.b4a.objects.Timer();
_tmrgameover = new anywheresoftware.b4a.objects.Timer();
_tmrdragon = new anywheresoftware.b4a.objects.Timer();
_tmrdragonfire = new anywheresoftware.b4a.objects.Timer();
_mdpfart = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mdpbaby = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mdpclick = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mdpsplooge = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mdpgun = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mdpdragon = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_mdpdragonfire = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_phonedata = new anywheresoftware.b4a.phone.Phone();
return "";
}
/**
 * Clears all five labels, then fills one label per page entry with name, time, a rule line and the
 * reply text. The post_reply_id values of the first and last entries become the Previous and Next
 * offsets.
 */
public static String  _processappcomments() throws Exception{
anywheresoftware.b4a.objects.collections.Map _jmap = null;
String _comment = "";
int _a = 0;
_jmap = new anywheresoftware.b4a.objects.collections.Map();
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._lblappcomment.length-1);
_a = (int) (0) ;
for (;_a <= limit2 ;_a = _a + step2 ) {
mostCurrent._lblappcomment[_a].setText("");
 }
};
{
final int step3 = 1;
final int limit3 = (int) (_acdata.getSize()-1);
_a = (int) (0) ;
for (;_a <= limit3 ;_a = _a + step3 ) {
mostCurrent._lblappcomment[_a].setText("");
_jmap.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_acdata.Get(_a)));
if (_a==0) { 
// For a page whose entries have ids 120, 118 and 117, the previous offset becomes 120 and the next
// offset 117.
_commentpreviousoffset = (int)(BA.ObjectToNumber(_jmap.Get((Object)("post_reply_id"))));};
_comment = BA.ObjectToString(_jmap.Get((Object)("name")))+" on "+BA.ObjectToString(_jmap.Get((Object)("time")))+":"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
_comment = _comment+"-----------------------------------"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
_comment = _comment+BA.ObjectToString(_jmap.Get((Object)("reply_text")))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (10)));
// The text size is fitted before the text is set, between _scale and half of it.
_setlabeltextsize(mostCurrent._lblappcomment[_a],_comment,_scale,(float) (_scale/(double)2));
mostCurrent._lblappcomment[_a].setText(_comment);
if (_a==_acdata.getSize()-1) { 
_commentnextoffset = (int)(BA.ObjectToNumber(_jmap.Get((Object)("post_reply_id"))));};
 }
};
anywheresoftware.b4a.keywords.Common.Log("P: "+BA.NumberToString(_commentpreviousoffset));
anywheresoftware.b4a.keywords.Common.Log("N: "+BA.NumberToString(_commentnextoffset));
return "";
}
/**
 * Starts at _default and lowers the size one step at a time until the measured text height fits
 * the label or the size reaches _min. With _default 20 and _min 10, there are at most ten steps,
 * ending at 10.
 */
public static String  _setlabeltextsize(anywheresoftware.b4a.objects.LabelWrapper _l,String _text,float _default,float _min) throws Exception{
anywheresoftware.b4a.objects.StringUtils _s = null;
float _size = 0f;
float _returnheight = 0f;
_s = new anywheresoftware.b4a.objects.StringUtils();
_size = 0f;
_returnheight = 0f;
_size = _default;
_l.setTextSize(_size);
_returnheight = (float) (_s.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),_text));
// Shrink the text until it fits the label or reaches the minimum size
while ((_returnheight>_l.getHeight()) && (_size>_min)) {
_size = (float) (_size-1);
_l.setTextSize(_size);
_returnheight = (float) (_s.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),_text));
 }
;
return "";
}
public static String  _tmranimatebigblood_tick() throws Exception{
// Big blood plays once, then hides itself and stops its timer.
_animatesprite(_big_blood,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,(anywheresoftware.b4a.objects.MediaPlayerWrapper)(anywheresoftware.b4a.keywords.Common.Null),_tmranimatebigblood);
return "";
}
public static String  _tmranimateblood_tick() throws Exception{
_animatesprite(_blood,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,(anywheresoftware.b4a.objects.MediaPlayerWrapper)(anywheresoftware.b4a.keywords.Common.Null),_tmranimateblood);
return "";
}
/**
 * For each active group, it moves every active piece down by 10 to 20 dip and sideways by -10 to
 * 10 dip until the piece reaches the bottom of the _zimm sprite. A group is freed when the busy
 * flag reads false after its nine pieces.
 */
public static String  _tmranimatebloodyhead_tick() throws Exception{
int _g = 0;
boolean _bloodyheadbusy = false;
int _i = 0;
int _idx = 0;
_bloodyheadbusy = false;
{
final int step2 = 1;
final int limit2 = (int) (9);
_g = (int) (0) ;
for (;_g <= limit2 ;_g = _g + step2 ) {
if (_bloodyheadactive[_g]==anywheresoftware.b4a.keywords.Common.True) { 
{
final int step5 = 1;
final int limit5 = (int) (8);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_idx = (int) (_i+(_g*10));
if (mostCurrent._anmhead[_idx].active==anywheresoftware.b4a.keywords.Common.True) { 
// Let the head pieces fall until they reach the bottom of the Zimmerman sprite
if (mostCurrent._imvhead[_idx].getTop()<=mostCurrent._imvsprite[_zimm].getTop()+mostCurrent._imvsprite[_zimm].getHeight()-mostCurrent._imvhead[_idx].getHeight()) { 
mostCurrent._imvhead[_idx].setLeft((int) (mostCurrent._imvhead[_idx].getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent(anywheresoftware.b4a.keywords.Common.Rnd((int) (-10),(int) (10)))));
mostCurrent._imvhead[_idx].setTop((int) (mostCurrent._imvhead[_idx].getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent(anywheresoftware.b4a.keywords.Common.Rnd((int) (10),(int) (20)))));
 };
// The flag is overwritten for each piece, so after the inner loop it reflects only the piece at
// offset 8 of the group.
_bloodyheadbusy = anywheresoftware.b4a.keywords.Common.True;
 }else {
_bloodyheadbusy = anywheresoftware.b4a.keywords.Common.False;
 };
 }
};
if (_bloodyheadbusy==anywheresoftware.b4a.keywords.Common.False) { 
_bloodyheadactive[_g] = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 }
};
return "";
}
public static String  _tmranimateexplosion_tick() throws Exception{
_animatesprite(_explosion,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,(anywheresoftware.b4a.objects.MediaPlayerWrapper)(anywheresoftware.b4a.keywords.Common.Null),_tmranimateexplosion);
return "";
}
public static String  _tmranimateexplosion2_tick() throws Exception{
_animatesprite(_explosion2,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,(anywheresoftware.b4a.objects.MediaPlayerWrapper)(anywheresoftware.b4a.keywords.Common.Null),_tmranimateexplosion2);
return "";
}
public static String  _tmranimatehoodie_tick() throws Exception{
// The hoodie loops for as long as its timer runs and is never hidden by this call.
_animatesprite(_hoodie,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,(anywheresoftware.b4a.objects.MediaPlayerWrapper)(anywheresoftware.b4a.keywords.Common.Null),_tmranimatehoodie);
return "";
}
public static String  _tmranimatenuclear_tick() throws Exception{
_animatesprite(_nuclear,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,(anywheresoftware.b4a.objects.MediaPlayerWrapper)(anywheresoftware.b4a.keywords.Common.Null),_tmranimatenuclear);
return "";
}
public static String  _tmranimatezimmerman_tick() throws Exception{
// The target's frames loop continuously, at 500 ms per frame.
_animatesprite(_zimm,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,(anywheresoftware.b4a.objects.MediaPlayerWrapper)(anywheresoftware.b4a.keywords.Common.Null),_tmranimatezimmerman);
// After 15 ticks on fire, switch back to the normal frames
if (mostCurrent._anmsprite[_zimm].tempCycle>-1) { 
mostCurrent._anmsprite[_zimm].tempCycle = (int) (mostCurrent._anmsprite[_zimm].tempCycle+1);
if (mostCurrent._anmsprite[_zimm].tempCycle==15) { 
mostCurrent._anmsprite[_zimm].tempCycle = (int) (-1);
mostCurrent._anmsprite[_zimm].imvNames[(int) (0)] = "body-gun-0-small.gif";
mostCurrent._anmsprite[_zimm].imvNames[(int) (1)] = "body-gun-1-small.gif";
mostCurrent._anmsprite[_zimm].imvNames[(int) (2)] = "body-gun-2-small.gif";
 };
 };
return "";
}
public static String  _tmrbg_tick() throws Exception{
int _x = 0;
int _h = 0;
// _xoffset only accumulates the total scroll.
_xoffset = (float) (_xoffset-_scrollspeed);
{
final int step2 = 1;
final int limit2 = (int) (_bg+3);
_x = _bg ;
for (;_x <= limit2 ;_x = _x + step2 ) {
mostCurrent._imvsprite[_x].setLeft((int) (mostCurrent._imvsprite[_x].getLeft()-_scrollspeed));
 }
};
{
final int step6 = 1;
final int limit6 = (int) (99);
_h = (int) (0) ;
for (;_h <= limit6 ;_h = _h + step6 ) {
// Active head pieces scroll with the background and age by one on each tick.
if (mostCurrent._anmhead[_h].active==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._imvhead[_h].setLeft((int) (mostCurrent._imvhead[_h].getLeft()-_scrollspeed));
mostCurrent._anmhead[_h].tempCycle = (int) (mostCurrent._anmhead[_h].tempCycle+1);
 };
// A piece is retired once it passes the left edge or reaches age 15; retired pieces keep their
// age, so they stay hidden on later ticks until reused.
if (mostCurrent._imvhead[_h].getLeft()<0 || mostCurrent._anmhead[_h].tempCycle>=15) { 
mostCurrent._imvhead[_h].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imvhead[_h].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
mostCurrent._anmhead[_h].active = anywheresoftware.b4a.keywords.Common.False;
 };
 }
};
// Move the background tile that scrolled off screen to the far right and give it the next image
if (mostCurrent._imvsprite[_leadbg].getLeft()<=-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300))*_sox) { 
mostCurrent._imvsprite[_leadbg].setLeft((int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (900))*_sox));
// Images cycle through b1.png to b15.png; starting from 3, the first recycled tile gets b4.png,
// and after b15.png the next is b1.png.
_bgoffset = (int) (_bgoffset+1);
if (_bgoffset==16) { 
_bgoffset = (int) (1);};
mostCurrent._imvsprite[_leadbg].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"b"+BA.NumberToString(_bgoffset)+".png").getObject()));
_leadbg = (int) (_leadbg+1);
if (_leadbg==4) { 
_leadbg = (int) (0);};
 };
return "";
}
public static String  _tmrdragon_tick() throws Exception{
// The dragon moves 12 dip left per 100 ms tick and animates until it reaches mid-screen. Then it
// stops, its fire appears to its left, tmrDragonFire starts, and the target switches to its fire
// frames.
mostCurrent._imvsprite[_dragon].setLeft((int) (mostCurrent._imvsprite[_dragon].getLeft()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))*_sox));
if (mostCurrent._imvsprite[_dragon].getLeft()<=_screenx/(double)2) { 
if (_playsound==anywheresoftware.b4a.keywords.Common.True) { 
_mdpdragonfire.Play();};
mostCurrent._imvsprite[_fire].setLeft((int) (mostCurrent._imvsprite[_dragon].getLeft()-mostCurrent._imvsprite[_fire].getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))*_sox));
mostCurrent._imvsprite[_fire].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imvsprite[_fire].BringToFront();
_tmrdragon.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._anmsprite[_fire].tempCycle = (int) (0);
mostCurrent._imvsprite[_dragon].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),mostCurrent._anmsprite[_dragon].imvNames[(int) (0)]).getObject()));
_tmrdragonfire.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The fire frames are swapped in by overwriting the target's frame names; tmrAnimateZimmerman puts
// the normal names back after 15 ticks.
mostCurrent._anmsprite[_zimm].tempCycle = (int) (0);
mostCurrent._anmsprite[_zimm].imvNames[(int) (0)] = "body-gun-0-small-fire.gif";
mostCurrent._anmsprite[_zimm].imvNames[(int) (1)] = "body-gun-1-small-fire.gif";
mostCurrent._anmsprite[_zimm].imvNames[(int) (2)] = "body-gun-2-small-fire.gif";
 }else {
_animatesprite(_dragon,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,(anywheresoftware.b4a.objects.MediaPlayerWrapper)(anywheresoftware.b4a.keywords.Common.Null),_tmrdragon);
 };
return "";
}
public static String  _tmrdragonfire_tick() throws Exception{
// The fire animates while the counter is below 40, which is 39 ticks of 50 ms, about 1.95 seconds.
// Then the dragon and fire are hidden, parked at the right edge, and the timer stops.
mostCurrent._anmsprite[_fire].tempCycle = (int) (mostCurrent._anmsprite[_fire].tempCycle+1);
if (mostCurrent._anmsprite[_fire].tempCycle<40) { 
_animatesprite(_fire,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,(anywheresoftware.b4a.objects.MediaPlayerWrapper)(anywheresoftware.b4a.keywords.Common.Null),_tmrdragonfire);
 }else {
mostCurrent._imvsprite[_dragon].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imvsprite[_dragon].setLeft((int) (_screenx));
mostCurrent._imvsprite[_fire].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imvsprite[_fire].setLeft((int) (_screenx));
_tmrdragonfire.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._anmsprite[_fire].tempCycle = (int) (0);
 };
return "";
}
public static String  _tmrfirebullet_tick() throws Exception{
int _b = 0;
{
final int step2 = 1;
final int limit2 = (int) (_bullet+5);
_b = _bullet ;
for (;_b <= limit2 ;_b = _b + step2 ) {
// Picks the first inactive bullet in slot order, so when all six are in flight this tick fires
// nothing.
if (mostCurrent._anmsprite[_b].active==anywheresoftware.b4a.keywords.Common.False) { 
if (_playsound==anywheresoftware.b4a.keywords.Common.True) { 
_mdpfart.Play();};
mostCurrent._imvsprite[_b].setLeft((int) (mostCurrent._imvsprite[_zimm].getLeft()+mostCurrent._imvsprite[_zimm].getWidth()));
mostCurrent._anmsprite[_b].active = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._imvsprite[_b].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imvsprite[_b].BringToFront();
// Fire only one bullet per tick
_b = (int) (_bullet+6);
 };
 }
};
return "";
}
public static String  _tmrgameover_tick() throws Exception{
// One-shot: it disables itself and clears _gameover before _endgame runs, so a restart accepts
// taps again.
_gameover = anywheresoftware.b4a.keywords.Common.False;
_tmrgameover.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
_endgame();
return "";
}
public static String  _tmrkillzimm_tick() throws Exception{
// Re-arms the kill effects; this timer is enabled on each kill and not stopped here, so it keeps
// clearing the flag every 500 ms.
_killzimm = anywheresoftware.b4a.keywords.Common.False;
return "";
}
public static String  _tmrmovebullet_tick() throws Exception{
int _b = 0;
{
final int step2 = 1;
final int limit2 = (int) (_bullet+5);
_b = _bullet ;
for (;_b <= limit2 ;_b = _b + step2 ) {
// Each active bullet moves 15 dip right per tick; once its right edge reaches the hoodie's left
// edge, it is removed, blood plays and _zimmermankills rises by one.
if (mostCurrent._anmsprite[_b].active==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._imvsprite[_b].setLeft((int) (mostCurrent._imvsprite[_b].getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))*_sox));
if (mostCurrent._imvsprite[_b].getLeft()+mostCurrent._imvsprite[_b].getWidth()>=mostCurrent._imvsprite[_hoodie].getLeft()) { 
if (_playsound==anywheresoftware.b4a.keywords.Common.True) { 
_mdpsplooge.Play();};
mostCurrent._anmsprite[_b].active = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._imvsprite[_b].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imvsprite[_blood].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imvsprite[_blood].BringToFront();
_tmranimateblood.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_zimmermankills = (int) (_zimmermankills+1);
_updatescore((int) (1),_zimmermankills);
 };
 };
 }
};
// Checked after every move tick; reaching 100 stops seven timers and ends the round directly,
// without the delay the player's win uses.
if (_zimmermankills==100) { 
_tmrbg.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrmovezimmerman.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmranimatezimmerman.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmranimatehoodie.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrfirebullet.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrmovebullet.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_tmrseedcomment.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_endgame();
 };
return "";
}
public static String  _tmrmovezimmerman_tick() throws Exception{
// Rnd returns a value from 0 up to 999, so with a threshold of 100 the direction flips on roughly
// one tick in ten.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (1000))<_zimmermanchangedirection) { 
mostCurrent._anmsprite[_zimm].tempData[(int) (0)] = (int) (0-mostCurrent._anmsprite[_zimm].tempData[(int) (0)]);
 };
// tempData(0) is +1 or -1, so each tick moves the sprite 10 dip right or left, and the bubble
// follows 100 * _sox to its left.
mostCurrent._imvsprite[_zimm].setLeft((int) (mostCurrent._imvsprite[_zimm].getLeft()+(mostCurrent._anmsprite[_zimm].tempData[(int) (0)])*anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))*_sox));
mostCurrent._imvsprite[_comment].setLeft((int) (mostCurrent._imvsprite[_zimm].getLeft()-100*_sox));
// Turn around at the edges of the allowed area
if (mostCurrent._imvsprite[_zimm].getLeft()>(10*_sox) && mostCurrent._imvsprite[_zimm].getLeft()<(250*_sox)) { 
 }else {
// The sprite moves before this test, so it can end one step outside the range before it turns
// back.
mostCurrent._anmsprite[_zimm].tempData[(int) (0)] = (int) (0-mostCurrent._anmsprite[_zimm].tempData[(int) (0)]);
 };
return "";
}
public static String  _tmrprogresscircle_tick() throws Exception{
// The spinner cycles without stopping until _displayprogresscircle disables its timer.
_animatecustomsprite(mostCurrent._imvprogresscircle,mostCurrent._anmprogresscircle,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,(anywheresoftware.b4a.objects.MediaPlayerWrapper)(anywheresoftware.b4a.keywords.Common.Null),_tmrprogresscircle,anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _tmrseedcomment_tick() throws Exception{
// The first tick reveals the bubble; later ticks only change its image, cycling comment-1.gif to
// comment-8.gif every 3 seconds.
if (_commentcount==0) { 
mostCurrent._imvsprite[_comment].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imvsprite[_comment].BringToFront();
 };
_commentcount = (int) (_commentcount+1);
if (_commentcount==9) { 
_commentcount = (int) (1);};
mostCurrent._imvsprite[_comment].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"comment-"+BA.NumberToString(_commentcount)+".gif").getObject()));
return "";
}
/**
 * Clears the panel, formats the count, and draws one digit bitmap per character in equal square
 * cells centered in the panel. Who 0 is the player's panel and who 1 the opponent's.
 */
public static String  _updatescore(int _who,int _points) throws Exception{
int _i = 0;
float _numberwidth = 0f;
float _left = 0f;
String _pp = "";
mostCurrent._score.cvs[_who].DrawColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// At least one integer digit, no decimals and no grouping, so 100 becomes "100" and 0 becomes "0".
_pp = anywheresoftware.b4a.keywords.Common.NumberFormat2(_points,(int) (1),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False);
// Each digit is drawn as a bitmap, centered in the score panel
_numberwidth = (float) (mostCurrent._score.pnl[_who].getWidth()/(double)BA.ObjectToString(_pp).length());
if (_numberwidth>mostCurrent._score.pnl[_who].getHeight()) { 
_numberwidth = mostCurrent._score.pnl[_who].getHeight();};
_left = (float) ((mostCurrent._score.pnl[_who].getWidth()-BA.ObjectToString(_pp).length()*_numberwidth)/(double)2);
mostCurrent._score.tRect[_who].setTop((int) ((mostCurrent._score.pnl[_who].getHeight()-_numberwidth)/(double)2));
mostCurrent._score.tRect[_who].setBottom((int) (mostCurrent._score.tRect[_who].getTop()+_numberwidth));
if (BA.ObjectToString(_pp).length()>1) { 
{
final int step12 = 1;
final int limit12 = (int) (BA.ObjectToString(_pp).length()-2);
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
mostCurrent._score.tRect[_who].setLeft((int) (((_i*_numberwidth)+_left)));
mostCurrent._score.tRect[_who].setRight((int) (mostCurrent._score.tRect[_who].getLeft()+_numberwidth));
mostCurrent._score.cvs[_who].DrawBitmap((android.graphics.Bitmap)(mostCurrent._score.bmpNumber[(int) (Double.parseDouble(BA.ObjectToString(_pp).substring(_i,(int) (_i+1))))].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent._score.tRect[_who].getObject());
 }
};
 };
// After the loop, _i equals the length minus 1, so the last digit lands in the final cell; with a
// single digit the loop is skipped and _i stays 0.
mostCurrent._score.tRect[_who].setLeft((int) (((_i*_numberwidth)+_left)));
mostCurrent._score.tRect[_who].setRight((int) (mostCurrent._score.tRect[_who].getLeft()+_numberwidth));
mostCurrent._score.cvs[_who].DrawBitmap((android.graphics.Bitmap)(mostCurrent._score.bmpNumber[(int) (Double.parseDouble(BA.ObjectToString(_pp).substring(_i)))].getObject()),(android.graphics.Rect)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent._score.tRect[_who].getObject());
mostCurrent._score.pnl[_who].Invalidate();
return "";
}
/**
 * Usable screen size in x and y, plus sX and sY, one fortieth of the width and one thirty-second
 * of the height, used as the top-bar grid unit.
 */
public static class _screendata {
    public boolean IsInitialized;
    public float sX;
    public float sY;
    public float x;
    public float y;

    public void Initialize() {
        IsInitialized = true;
        x = 0f;
        y = 0f;
        sY = 0f;
        sX = 0f;
    }

    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}
/**
 * Two of each per-counter item, where index 0 is the player's count and index 1 the opponent's,
 * plus ten digit bitmaps indexed by digit value.
 */
public static class _scoredata {
    public boolean IsInitialized;
    public CanvasWrapper.BitmapWrapper[] bmpNumber;
    public CanvasWrapper[] cvs;
    public PanelWrapper[] pnl;
    public CanvasWrapper.RectWrapper[] tRect;

    public void Initialize() {
        IsInitialized = true;
        pnl = new PanelWrapper[2];
        for (int i = 0; i < pnl.length; i++) {
            pnl[i] = new PanelWrapper();
        }
        cvs = new CanvasWrapper[2];
        for (int i = 0; i < cvs.length; i++) {
            cvs[i] = new CanvasWrapper();
        }
        bmpNumber = new CanvasWrapper.BitmapWrapper[10];
        for (int i = 0; i < bmpNumber.length; i++) {
            bmpNumber[i] = new CanvasWrapper.BitmapWrapper();
        }
        tRect = new CanvasWrapper.RectWrapper[2];
        for (int i = 0; i < tRect.length; i++) {
            tRect[i] = new CanvasWrapper.RectWrapper();
        }
    }

    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}
/**
 * Frame state for one view: active, the next frame index, the frame count, frame asset names, a
 * tick counter and free-use ints. Instances built in _globals use the constructor and not
 * Initialize, so imvNames and tempData stay null until assigned.
 */
public static class _anmimageviewdata {
    public boolean IsInitialized;
    public boolean active;
    public int anmFrameIndex;
    public int anmFrames;
    public String[] imvNames;
    public int tempCycle;
    public int[] tempData;

    public void Initialize() {
        IsInitialized = true;
        active = false;
        tempData = new int[0];
        tempCycle = 0;
        imvNames = new String[0];
        Arrays.fill(imvNames, "");
        anmFrameIndex = 0;
        anmFrames = 0;
    }

    @Override
    public String toString() {
        return BA.TypeToString(this, false);
    }
}
}
