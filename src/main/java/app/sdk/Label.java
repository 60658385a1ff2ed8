/*
 * Serializable wrapper for one string that takes its equality, hash code and text from value, with
 * NONE as a shared instance whose text is none.
 */
package app.sdk;

import java.io.Serializable;

public class Label implements Serializable {

  private static final long serialVersionUID = 1L;

  public final String value;

  public static final Label NONE = new Label("none");


  public Label(String value) {
    this.value = value;
  }


  @Override
  public final boolean equals(Object o) {
    if (o instanceof Label) {
      Label label = (Label) o;
      // A null value makes equals and hashCode throw NullPointerException, so value must be
      // non-null.
      if (this.value.equals(label.value)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.value.hashCode();
  }

  @Override
  public final String toString() {
    return this.value;
  }

}
