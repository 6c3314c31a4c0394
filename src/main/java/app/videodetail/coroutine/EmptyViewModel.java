package app.videodetail.coroutine;

import androidx.lifecycle.ViewModel;

 /**
  * Declares no fields or methods, so it adds nothing to ViewModel.
  */
 public final class EmptyViewModel extends ViewModel  {
 }
