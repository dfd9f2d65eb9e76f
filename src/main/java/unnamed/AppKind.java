package unnamed;

/** Manager is the hub itself as the index lists it; every other entry is an App. */
public enum AppKind {
    App, Manager
}
