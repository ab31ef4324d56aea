package androidx.databinding;

/**
 * The component interface an Android build generates beside DataBinderMapperImpl. The app has no
 * instance binding adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
