/*
 * Stand-in for JAWS (edu.smu.tspell.wordnet), which no registry serves: only the member this
 * project calls. It holds the WordNet folder named by the "wordnet.database.dir" property; the
 * lookups themselves go through JWI.
 */
package edu.smu.tspell.wordnet;

import java.io.File;

public class WordNetDatabase {

	private static WordNetDatabase fileInstance;

	private final File directory;

	private WordNetDatabase(File directory) {
		this.directory = directory;
	}

	/**
	 * The one file database, for the folder that "wordnet.database.dir" names when first called.
	 */
	public static synchronized WordNetDatabase getFileInstance() {
		if (fileInstance == null)
			fileInstance = new WordNetDatabase(new File(System.getProperty("wordnet.database.dir")));
		return fileInstance;
	}
}
