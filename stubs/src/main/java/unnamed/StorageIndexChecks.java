// Stands for androidx.collection's own copy of the list index checks; the same rules.
package unnamed;

public final class StorageIndexChecks extends ListIndexChecks {
}
