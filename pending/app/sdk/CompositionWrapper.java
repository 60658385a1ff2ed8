package app.sdk;

import com.peltenor.peltenor.R;

/**
 * Ties a composition to its host view's lifecycle: it disposes on destroy and sets content again
 * on create.
 */
public final class CompositionWrapper implements CompositionHandle, LifecycleListener {
   public boolean disposed;
   public LifecycleHandle lifecycle;
   public final ComposeHostView view;
   public final ParentComposition parent;
   public ColorStyle content;

   public CompositionWrapper(ComposeHostView view, ParentComposition parent) {
      this.view = view;
      this.parent = parent;
      this.content = DefaultContent.EMPTY;
   }

   /**
    * The guard makes tag clearing and observer removal happen once. The parent is disposed on
    * every call, even repeated ones.
    */
   public final void dispose() {
      if (!this.disposed) {
         this.disposed = true;
         this.view.getView().setTag(R.id.wrapped_composition_tag, null);
         LifecycleHandle lifecycle = this.lifecycle;
         if (lifecycle != null) {
            lifecycle.removeObserver(this);
         }
      }

      this.parent.dispose();
   }

   /**
    * Content is applied only once the view tree owners are available, not right away.
    */
   public final void setContent(SuspendFunction2 content) {
      OwnersAvailableListener listener = new OwnersAvailableListener(8, this, (ColorStyle)content);
      this.view.setOnViewTreeOwnersAvailable(listener);
   }

   @Override
   public final void onStateChanged(FragmentState source, LifecycleEvent event) {
      if (event == LifecycleEvent.ON_DESTROY) {
         this.dispose();
      } else if (event == LifecycleEvent.ON_CREATE && !this.disposed) {
         this.setContent(this.content);
      }
   }
}
