package unnamed;

/** Where an install task stands; Failed keeps its message until the package is queued again. */
public enum Phase { Queued, Downloading, Verifying, Committing, Pending, Failed }
