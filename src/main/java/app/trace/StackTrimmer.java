/*
 * The contract for shortening a stack trace: trim returns the frame array to use in place of src.
 */
package app.trace;

public interface StackTrimmer {
    StackTraceElement[] trim(StackTraceElement[] src);
}
