package butterknife;

/** Stand-in for ButterKnife's binding handle. */
public interface Unbinder {
}
