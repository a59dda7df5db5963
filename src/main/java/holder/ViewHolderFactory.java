package holder;

/**
 * A view-holder factory, the value type of the map that ViewHolderUtils.createHolderMap builds
 * (keyed by holder class). No member of it is called.
 */
public interface ViewHolderFactory {
}
