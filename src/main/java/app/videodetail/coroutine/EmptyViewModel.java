package app.videodetail.coroutine;

import lifecycle.coroutines.b0;

 /**
  * Declares no fields or methods, so it adds nothing to b0.
  */
 public final class EmptyViewModel extends b0  {
 }
