// Stand-in for the B4A runtime (no registry serves it): written from this app's callers.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.AbsObjectWrapper;

/** A string being built, over java.lang.StringBuilder. */
public class StringBuilderWrapper extends AbsObjectWrapper<StringBuilder> {

	public void Initialize() {
		setObject(new StringBuilder());
	}

	/** Adds text at the end and returns this, so calls can be chained. */
	public StringBuilderWrapper Append(String text) {
		getObject().append(text);
		return this;
	}

	public String ToString() {
		return getObject().toString();
	}
}
