package androidx.databinding;

/**
 * Written by the data-binding compiler in a Gradle build. The app's layouts bind no adapters of
 * their own, so it has no members.
 */
public interface DataBindingComponent {
}
