import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;
import org.microemu.app.Headless;

/**
 * Starts BalloonBlast once in MicroEmulator's headless phone, then takes the canvas off the
 * display so that its own thread paints no more: the tests draw each frame and press each key.
 */
class Phone {
	static BalloonBlast midlet;
	static Main main;
	// What the MIDlet asked of the phone: platformRequest URLs and notifyDestroyed, which the
	// phone does not carry out here.
	static List<String> requests = new ArrayList<>();
	static Graphics g;

	static synchronized Main start() throws Exception {
		if (main != null)
			return main;
		Headless.main(new String[] {"--appclassloader", "system", "--resizableDevice", "240", "320", "BalloonBlast"});
		while (midlet == null || midlet.mainCanvas == null) {
			Thread.sleep(20);
			midlet = (BalloonBlast) MIDletBridge.getCurrentMIDlet();
		}
		// The tests' thread finds the MIDlet's resources and record store as its own do.
		MIDletBridge.setThreadMIDletContext(MIDletBridge.getMIDletContext(midlet));
		MicroEmulator phone = MIDletBridge.getMicroEmulator();
		MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(Phone.class.getClassLoader(),
				new Class<?>[] {MicroEmulator.class}, (p, m, a) -> {
					if (m.getName().equals("platformRequest"))
						return requests.add((String) a[0]);
					if (m.getName().equals("notifyDestroyed"))
						requests.add("notifyDestroyed");
					if (m.getName().endsWith("Destroyed") || m.getName().equals("destroyMIDletContext"))
						return null;
					return m.invoke(phone, a);
				}));
		Display.getDisplay(midlet).setCurrent(new Form(""));
		while (midlet.mainCanvas.isShown())
			Thread.sleep(20);
		g = Image.createImage(240, 320).getGraphics();
		main = midlet.mainCanvas;
		// Sound off, but in SoundTest: the emulator stalls the game for 2 s when a sound ends.
		M.setValue = false;
		return main;
	}

	static void frames(int n) {
		for (int i = 0; i < n; i++)
			main.paint(g);
	}

	static void key(int keyCode) {
		main.keyPressed(keyCode);
	}

	static void tap(int x, int y) {
		main.pointerPressed(x, y);
		main.pointerReleased(x, y);
	}
}
