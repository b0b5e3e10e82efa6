// Stand-in for the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a;

/** An activity module: it shows the menu items its Activity_Create adds. */
public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
