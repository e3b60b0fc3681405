/*
 * Walks a file tree lazily, using a stack of sources with one per directory being read. Each
 * computeNext call steps the top source, pops it when it is exhausted, pushes a new source for any
 * subdirectory it meets, and emits the first other file. It then sets state 1 with nextValue, or
 * state 2 once the stack is empty.
 */
package app.support;

import java.io.File;
import java.util.ArrayDeque;

import kotlin.NoWhenBranchMatchedException;
import kotlin.io.FileWalkDirection;

public final class FileTreeIterator extends BaseIterator {
	public FileTreeIterator(FileWalkSequence __config) {
		config = __config;
		stack = new ArrayDeque < > ();

		File root = (File) config.start;
		if (root.isDirectory()) {
			stack.push(createWalkState(root));
		} else if (root.isFile()) {
			stack.push(new FileNode(root));
		} else {
			// A root that is neither a directory nor a file gives an empty walk at once.
			state = 2;
		}
	}

	public final FileWalkSequence config;

	public final ArrayDeque<FileSource> stack;

	@Override
	public final void computeNext() {
		File nextFile = null;
		do {
			File file = null;
			ArrayDeque<FileSource> localStack = this.stack;
			FileSource fileSource = localStack.peek();

			if (fileSource != null) {
				file = fileSource.step();
				if (file == null) {
					localStack.pop();
				} else if (!file.equals(fileSource.root) && file.isDirectory() && (localStack.size() < Integer.MAX_VALUE)) {
					localStack.push(createWalkState(file));
				} else {
					nextFile = file;
					break;
				}
			} else {
				break;
			}
		}
		while (true);

		if (nextFile != null) {
			nextValue = nextFile;
			state = 1;
		} else {
			state = 2;
		}
	}

	public final DirectoryNode createWalkState(File file) {
		// Picks TopDownNode or BottomUpNode by the configured walk direction; any other value ends
		// in NoWhenBranchMatchedException.
		switch ((FileWalkDirection) config.step) {
			case TOP_DOWN: {
				return new TopDownNode(file);
			}
			case BOTTOM_UP: {
				return new BottomUpNode(file);
			}
		}   //The when statement should be exhaustive.

		throw new NoWhenBranchMatchedException();
	}
}
