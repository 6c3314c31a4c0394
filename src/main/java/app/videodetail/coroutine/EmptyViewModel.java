package app.videodetail.coroutine;

import androidx.lifecycle.ViewModel;

 /**
  * Declares no fields or methods, so it adds nothing to b0.
  */
 public final class EmptyViewModel extends ViewModel  {
 }
