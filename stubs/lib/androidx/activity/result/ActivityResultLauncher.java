// Compile-time stand-in for androidx.activity 1.2's ActivityResultLauncher: the build keeps
// androidx.activity 1.0.0, and PictureSelector 2.7.3 names this type in a forResult overload that
// javac must see to pick forResult(int). Nothing here calls that overload.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
