/*
 * Supplies one of three things from the activity hosting the fragment, chosen by index: its view
 * model store for 0 and 3, its default creation extras for 1 and 4, and its default factory for 2
 * or any other index. Each call goes through requireActivity, so the fragment must be attached.
 */
package app.sdk;

public final class ActivityViewModelProvider2 extends LambdaBase implements Function0 {
   public final int index;
   public final SignUpOnboardingFragment fragment;

   public ActivityViewModelProvider2(SignUpOnboardingFragment fragment, int index) {
      super(0);
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (this.index) {
         case 0:
            return this.fragment.requireActivity().getViewModelStore();
         case 1:
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
         case 2:
            return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
         case 3:
            return this.fragment.requireActivity().getViewModelStore();
         case 4:
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
         default:
            return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
      }
   }
}
