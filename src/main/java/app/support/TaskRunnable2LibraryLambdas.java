// TaskRunnable2LibraryLambdas.java: not compiled (listed in build-exclude.txt and closure-out.txt).
// Kind 0 of TaskRunnable2.run, moved here line for line: CameraX's concurrent-camera pair configuration
// (CameraPairConfigurator, CameraStreamConfig are CameraX internals with no public API); no app code creates
// a TaskRunnable2 of kind 0 (FetchIssuedDocChildService creates kind 1).
package app.support;

final class TaskRunnable2LibraryLambdas {
    // From TaskRunnable2.run():
    void run(int kind, Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        switch (kind) {
            case 0:
                ((CameraPairConfigurator) first)
                        .configure((CameraInternal) second, (CameraInternal) third, (CameraStreamConfig) fourth, (CameraStreamConfig) fifth, (Map.Entry) sixth);
                return;
        }
    }
}
