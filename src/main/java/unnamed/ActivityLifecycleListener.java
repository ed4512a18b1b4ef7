package unnamed;

/**
 * Every callback receives a non-null owner.
 */
public interface ActivityLifecycleListener extends EventSubscriber {
   void onCreate(@NonNull2 LifecycleOwner owner);

   void onResume(@NonNull2 LifecycleOwner owner);

   void onPause(@NonNull2 LifecycleOwner owner);

   void onDestroy(@NonNull2 LifecycleOwner owner);

   void onStart(@NonNull2 LifecycleOwner owner);

   void onStop(@NonNull2 LifecycleOwner owner);
}
