package kr.ac.caldania.ce.se.badsmell.common;

import edu.mit.jwi.IRAMDictionary;
import edu.mit.jwi.RAMDictionary;
import edu.mit.jwi.data.ILoadPolicy;
import edu.mit.jwi.item.IIndexWord;
import edu.mit.jwi.item.ISynset;
import edu.mit.jwi.item.IWord;
import edu.mit.jwi.item.IWordID;
import edu.mit.jwi.item.POS;
import edu.mit.jwi.morph.WordnetStemmer;
import edu.smu.tspell.wordnet.WordNetDatabase;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Wordnet 사전을 사용하여 단어의 동의어 및 의미 어근을 추출하기 위한 클래스  
 *
 */
public class WordNetUtil {
	private static IRAMDictionary dict;
	
	private static WordNetDatabase database;
	
	private static WordnetStemmer wnstemmer;

	static {
		
		// The property is set as well as read because WordNetDatabase.getFileInstance below reads
		// the same key.
		String propertyKey = "wordnet.database.dir";
		String propertyValue = System.getProperty(propertyKey);
		if (propertyValue == null) {
			
			String dirPath = ".";
			System.out.println("dirPath:" + dirPath);
			
			dirPath = dirPath + File.separator + "wordnet" + File.separator;
			System.setProperty(propertyKey, dirPath);
		}

		//WordNet 사전 (load policy 값 2)
	    dict = new RAMDictionary(new File(System.getProperty(propertyKey)), ILoadPolicy.NO_LOAD);
		// A dictionary that cannot be opened stops the class from loading, with the cause.
		try {
			dict.open();
		} catch (IOException e) {
			throw new ExceptionInInitializerError(e);
		}
	
		//사전의 단어로 부터 어근 단어를 추출함
		wnstemmer = new WordnetStemmer(dict);
		
		database = WordNetDatabase.getFileInstance();
	}
	
	

	/**
	 * 단어(word)의 root word를 구한다.
	 * e.g., sets ->set, "earned" --> "earn"
	 * @param word
	 * @return
	 */
	public static String getRootWord(String word,  POS pos) {
		
		// Only the first stem is kept when several exist; no stem gives "" rather than null.
		List<String> words = wnstemmer.findStems(word, pos); 
		
		//가장 첫번째에 있는 단어만 가져온다.
		if (words != null && words.size() > 0) {
			return words.get(0);
		}
		
		return "";
	}
	
	/**
	 * 주어진 단어가 사전에 존재하는 경우,
	 * 사전에 등록된 단어의 POS(Part of Speech) 정보을 반환함
	 * @param word
	 * @return
	 */
	public static HashSet<POS> getPOSs(String word) {
		
		HashSet<POS> posses = new HashSet<POS>();
		
		// Tests every POS; a word unknown in all of them gives an empty set.
		for (POS pos  : POS.values()) {
			
			IIndexWord idxWord = dict.getIndexWord(word, pos);
			
			if (idxWord!= null) {
				posses.add(pos);
			}
			
		}
		
		return posses;
	}
	
	
	
	/**
	 * 주어진 단어의 동이어(모든 Part Of Speech에 대해)를 반환한다.
	 *  
	 * @param targetWord
	 * @return  POS별 synset 리스트
	 * 
	 */
	public static HashMap<POS, List<ISynset>> getSynonyms(String targetWord) {
		
		HashMap<POS, List<ISynset>> synsetss = new HashMap<POS, List<ISynset>>();
		
		// A POS gets a map key only when the word has an index entry for it, so a missing key
		// means no senses.
		for (POS pos  : POS.values()) {
			
			IIndexWord idxWord = dict.getIndexWord(targetWord, pos);
			
			if (idxWord ==null) {
				continue;
			}
			
			
			//단어에 대한  모든 synsets를 얻음	
			List<IWordID> wordIDs = idxWord.getWordIDs();
			
			List<ISynset> synsets = new ArrayList<ISynset>();
			for (IWordID wordID : wordIDs) {
				IWord word = dict.getWord(wordID);
				
				synsets.add(word.getSynset());
			}
			
			synsetss.put(pos, synsets);
			
		}
	    
		return synsetss;
	}

	/**
	 * 주어진 단어와 Part Of Speech의 동이어 집합을 모두 반환한다.
	 * 
	 * @param targetWord
	 * @param pos
	 * @return
	 */
	public static List<List<String>> getSynonyms(String targetWord, POS pos) { 
		
		// Returns an empty list, not null, when the word has no entry for this POS. Each inner
		// list holds one sense's lemmas, including the word itself.
		List<List<String>> synsetss = new ArrayList<List<String>>();
			
		IIndexWord idxWord = dict.getIndexWord(targetWord, pos);
		
		if (idxWord ==null) {
			return synsetss;
		}
		
		
		//단어에 대한  모든 synsets를 얻음	
		List<IWordID> wordIDs = idxWord.getWordIDs();
		

		for (IWordID wordID : wordIDs) {
			IWord word = dict.getWord(wordID);
			
			ISynset synset = word.getSynset();
			
			List<String> synsetList = new ArrayList<String>(); 
			for (IWord w : synset.getWords()) {
				
				synsetList.add(w.getLemma());
			}

			synsetss.add(synsetList);
		}

		return synsetss;
	}



	/**
	 * 주어진 단어에 대해 Part Of Speech에 상관없이 모든 동이어들을 문자열 리스트로서 반환한다.
	 * 
	 * @param targetWord
	 * @return
	 */
	public static HashSet<String> getSynonymWords(String targetWord) {
		
		// A lemma shared by several senses or POSs appears once.
		HashSet<String> synonymWords = new HashSet<String>();
		
		for (POS pos  : POS.values()) {
			
			IIndexWord idxWord = dict.getIndexWord(targetWord, pos);
			
			if (idxWord ==null) {
				continue;
			}
			
			//단어에 대한  모든 synsets를 얻음	
			List<IWordID> wordIDs = idxWord.getWordIDs();
			
			
			for (IWordID wordID : wordIDs) {
				IWord word = dict.getWord(wordID);
				
				ISynset synset = word.getSynset();
				
				
				for (IWord w : synset.getWords()) {
					
					synonymWords.add(w.getLemma());
				}
				
			}
			
		}
	    
		return synonymWords;
	}
	
	public static POS convertPentreeBankToWordNetPOS(String ptb) {
		
		// Null or blank tag gives null.
		if (ptb ==null || ptb.trim().equals(""))
			return  null;
		/*
		CC	Coordinating conjunction	and, but, or…
				CD	Cardinal number	one, two, three
				DT	Determiner	the, some, many
				FW	Foreign word	ibid, quo, hoc…
				IN	Preposition/subord. conjunction	in, of, like
				MD	Modal	can, could, may, should…
				PRP	Personal pronoun	I, me, they, them
				PRP$	Possessive pronoun	my, our, his, their
				RP	Particle	off (took the merger well)
				SYM	Symbol (mathematical or scientific)	
				TO	“to”	Only one, tag, it seems
				UH	Interjection	uh, oh, hi, hey…
				WRB	Wh-adverb	when, where, why
	*/		
		if (ptb.trim().equals("CC") || 
				ptb.trim().equals("CD") ||
				ptb.trim().equals("DT") ||
				ptb.trim().equals("FW") ||
				ptb.trim().equals("IN") ||
				ptb.trim().equals("MD") ||
				ptb.trim().equals("PRP") ||
				ptb.trim().equals("PRP$") ||
				ptb.trim().equals("RP") ||
				ptb.trim().equals("SYM") ||
				ptb.trim().equals("TO") ||
				ptb.trim().equals("UH") ||
				ptb.trim().equals("WRB")) {
			// Closed-class tags have no WordNet POS. Any tag not matched below also gives null.
			return null;
		}
  
		// WordNet POS 번호: 1=noun, 2=verb, 3=adjective, 4=adverb
		if (ptb.trim().startsWith("JJ"))
			return POS.ADJECTIVE;
		
		// Prefix matching covers tag variants, e.g. "NNS" and "NNP" map to noun and "VBZ" maps to
		// verb.
		if (ptb.trim().startsWith("NN"))
			return POS.NOUN;
		
		if (ptb.trim().startsWith("RB"))
			return POS.ADVERB;
		
		if (ptb.trim().startsWith("VB"))
			return POS.VERB;
		
		return null;
	}
	
	public static String convertWordNetPOSToPentreeBank(POS pos) {
		// pos must not be null. Only base tags come back, so "VBZ" -> verb -> "VB" drops the
		// suffix; an unknown number gives "".
		switch (pos.getNumber()) {
		case POS.NUM_ADJECTIVE:
			return "JJ";
		case POS.NUM_ADVERB:
			return "RB";
		case POS.NUM_NOUN:
			return "NN";
		case POS.NUM_VERB:
			return "VB";
		}
		
		return "";
	}

	public static void main(String[] args) {
		
		System.out.println(getPOSs("constraints"));
		
	}
}
