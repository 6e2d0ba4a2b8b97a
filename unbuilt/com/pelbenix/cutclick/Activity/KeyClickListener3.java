// Out of the build. The library kind of com.pelbenix.cutclick.Activity.KeyClickListener3
// (src/main/java/com/pelbenix/cutclick/Activity/KeyClickListener3.java), moved here unchanged. Mode 0 (plate layout
// and optimiser) stays there.
//  - default: androidx.activity ComponentActivity's ActivityResultRegistry posted dispatch
//    (dispatchResult(requestCode, result) through the registry's anonymous holder, support.ActivityHolder);
//    that holder is an anonymous class of the real library, so there is no public type to cast to.
//    Only library code constructs it.

// ---- import used only by the default branch (was KeyClickListener3.java lines 12-12)
import support.ActivityHolder;

// ---- default branch of run() (was KeyClickListener3.java lines 349-355)
            default:
                // Every mode other than 0 lands here, with position and payload passed on
                // unchanged.
                final ActivityHolder holder = (ActivityHolder) this.target;
                final Object payload  = this.payload;
                holder.delegate.deliver(this.position, payload);
                return;
