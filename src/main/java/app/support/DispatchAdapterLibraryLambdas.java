// DispatchAdapterLibraryLambdas.java: not compiled (listed in build-exclude.txt and closure-out.txt).
// DispatchAdapter's case 8, moved here line for line: Guava's TreeBasedTable row-map factory (an R8-named static
// lambda of TreeBasedTable that no public API exposes). No app code creates a DispatchAdapter of kind 8; Guava
// runs its own.
package app.support;

final class DispatchAdapterLibraryLambdas {
            case 8: {
                return TreeBasedTable.a((Map) input);
            }
}
