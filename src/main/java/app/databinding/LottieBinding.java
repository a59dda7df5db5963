package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

public final class LottieBinding extends BaseLottieBinding {

   @Nullable
   public static final SparseIntArray sViewsWithIds;
   @NonNull
   public final FrameLayout mRoot;
   public long mDirtyFlags;

   /**
    * Maps 3 slots from root using sViewsWithIds. The static block fills that array when the class
    * loads, before any instance exists.
    */
   public LottieBinding(@Nullable oO0OooOo.OoO0o_2 bindingComponent, @NonNull View root) {
      this(bindingComponent, root, oO0OooOo.oO0O00_2.oO0oO0Ooo(bindingComponent, root, 3, null, sViewsWithIds));
   }

   // Takes the views of the layout, mapped once by the public constructor
   private LottieBinding(oO0OooOo.OoO0o_2 bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (LottieAnimationView)bindings[1], (TextView)bindings[2]);
      // -1 sets every bit. OOOO0O below overwrites it with 1, so the flags stay non-zero until
      // Ooo0000o runs.
      this.mDirtyFlags = -1L;
      this.mRoot = (FrameLayout)bindings[0];
      this.mRoot.setTag((Object)null);
      this.o00o0(root);
      // Runs last, so o000Ooo sees mRoot and the base fields already set.
      this.OOOO0O();
   }

   @Override
   public final void Ooo0000o() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean oO0O00() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void OOOO0O() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.o000Ooo();
   }

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      // Values 1 and 2 must match the bindings indices cast in the private constructor.
      ids.put(2131362680, 1);
      ids.put(2131363278, 2);
   }
}
