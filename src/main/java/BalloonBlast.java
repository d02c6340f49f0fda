/*
 * Runs the MIDlet lifecycle. The first startApp hands a configuration table to VservManager and
 * calls showAtStart. Once VservManager.startMainApp is set, startApp builds the Main canvas, shows
 * it and runs it on its own thread. Until then, pauseApp does nothing.
 */
import java.util.Hashtable;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class BalloonBlast extends MIDlet {
    Main mainCanvas;
    public boolean gamestart;
    static Hashtable configHashTable;
    static boolean isStartInstanceRunning;

    public void startMainApp() {
        try {
            // gamestart is set only after the thread starts, so a resume never builds a second
            // canvas, but an exception before that point lets the next startApp retry.
            if (!gamestart) {
                mainCanvas = new Main(this);
                Display.getDisplay(this).setCurrent(mainCanvas);

                new Thread(mainCanvas).start();
                gamestart = true;
            }

        } catch (Exception e) {
        }
    }

    protected void pauseMainApp() 
    {
        try {
            // Only active play moves to the pause screen and has sound slots 0 to 4 stopped; other
            // screens are left as they are.
            if(M.GameScreen==M.GamePlay)
            {
                M.GameScreen=M.GAME_PAUSE;
                mainCanvas.SoundStop(0);
                mainCanvas.SoundStop(1);
                mainCanvas.SoundStop(2);
                mainCanvas.SoundStop(3);
                mainCanvas.SoundStop(4);
            }

        } catch (Exception e) {
        }
    }


    protected void destroyMainApp(boolean unconditional) {
    }

    protected void pauseApp() {
        if (!VservManager.startMainApp) {
            return;
        }
        pauseMainApp();
    }

    protected void destroyApp(boolean unconditional) {
        destroyMainApp(unconditional);
    }

    public void constructorMainApp() {
    }

    protected void startApp() {
        if (VservManager.startMainApp) {
            startMainApp();
            return; // start Game
        }
        // Keeps repeated startApp calls from showing the start screen again while
        // VservManager.startMainApp is still unset.
        if (isStartInstanceRunning) {
            return;
        }
        isStartInstanceRunning = true;
        configHashTable = new Hashtable();
        configHashTable.put("showAt", "both");
        configHashTable.put("appId", "YOUR_APP_ID");
        configHashTable.put("adTitle", "Example Studio");
        configHashTable.put("viewMandatory", "true");
        new VservManager(this, configHashTable).showAtStart();
    }
}
