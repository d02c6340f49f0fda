// Stand-in for the VservManager ad SDK, an ad service that is not rebuilt here. It shows no ad:
// showAtStart hands over to the game at once.
import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {
	public static boolean startMainApp;
	MIDlet mMidlet;

	public VservManager(MIDlet midlet, Hashtable config) {
		mMidlet = midlet;
	}

	public void showAtStart() {
		startMainApp = true;
		((BalloonBlast) mMidlet).startMainApp();
	}
}
