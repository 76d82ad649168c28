/*
 * Holds one eagerly built Initializer instance: the static block, which the JVM runs once on first
 * use of the class, creates it between calls to OooOOO_2.OooO0Oo.
 */
package app.ui;

import com.facebook.appevents.OooOOO_2;

public final class Initializer {
   /**
    * The field is final and set only in the static block, so every reader gets the same object,
    * and JVM class initialization publishes it to all threads without extra locking.
    */
   public static final Initializer instance;

   static {
      OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      instance = new Initializer();
      OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
      OooOOO_2.OooO0Oo(new byte[]{}, new byte[]{});
   }
}
