package kr.ac.caldania.ce.se.badsmell.common;

import java.util.ArrayList;
import java.util.HashMap;

import kr.ac.caldania.ce.se.badsmell.common.javaword.JavaWordIterator;

/**
 * Splits an identifier into Java words, swaps known abbreviations for their full form and joins
 * the words with single spaces.
 */
public class ParserPreprocessor {
	/**
	 * 주어진 텍스트를 Java Word 단위로 분리하기 위한 객체
	 */
	private JavaWordIterator wordIterator = new JavaWordIterator();
	
	/**
	 * 약어와  이에 해당하는 원형을 캐시한다
	 */
	private HashMap<String,String> abbrAndTarget; 
	
	
	/**
	 * default 생성자 
	 */
	public ParserPreprocessor() {
		
		if(wordIterator == null)
		   wordIterator = new JavaWordIterator();
	}
	
	/**
	 * 미리 입력받은 약어를 캐시한다.
	 * @param abbrAndTarget
	 */
	public void setAbbrebiations(HashMap<String,String> abbrAndTarget) {
		// Stores the caller's map itself, so later changes to it affect lookups; null turns
		// abbreviation replacement off.
		this.abbrAndTarget = abbrAndTarget;
	}
	
	/**
	 * 클래스 이름의 Java Identifer(모듈명)에 대해 전처리 작업을 수행한 후, 
	 * 다시 Java Identifer(모듈명)을 조립한다.  
	 *  - text를 수식 어구와 명사부분으로 분리
	 *  - 분리된 어법으로 약어 찾기
	 *  - 발견된 약어를 풀이로 대체
	 *  - 최종 결과물 반환
	 *  			
	 * @param classIdentifier
	 * @return
	 */
	public String preprocessClass(String classIdentifier) {
		
        // Null or blank input yields null, not an empty sentence, so callers must check for null.
        if (classIdentifier == null || classIdentifier.trim().equals(""))
			return null;
        
		//Java Word로 분리
		ArrayList<String> javawords = parseJavaWords(classIdentifier);
		
        String sentence = composeSentence(javawords);
		
		return sentence;
	}
	
	/**
	 * 메소드명의 Java Identifer(모듈명)의 전처리 결과를 반환한다.
	 * <pre>
	 - Java word 단위로 분리
	 - 어구가 JJ, PP, CC이면 소문자로 처리 (Java Convention)
	 - 나머지는 원형을 유지한다.
	
	 </pre>
	* 전처리 결과: 문장화된 메소드명
	 * @param methodIdentifier
	 * @return
	 */
	public String preprocessMethods(String methodIdentifier) {
		
        if (methodIdentifier == null ||methodIdentifier.trim().equals(""))
			return null;
        
		//Java Word로 분리
		ArrayList<String> javawords = parseJavaWords(methodIdentifier);
        
		 //preposition or conjunction의 단어처리 컨벤션에 따라 소문자로 처리한다.
		processPrepositionAndConjunctions(javawords);
        
        // Lowercasing runs before abbreviation lookup, so map keys for prepositions must be in the
        // lowercased form.
        String sentence = composeSentence(javawords);
		
        //마침표를 붙인다!
        sentence = sentence + ".";

		return sentence;
	}
	
	/**
	 * 속성명의 Java Identifier(모듈명)의 전처리 결과를 반환한다.
	- Java word 단위로 분리
	* 전처리 결과: 문장화된 속성명
	 * @param attributeIdentifier
	 * @return
	 */
	public String preprocessAttributes(String attributeIdentifier) {
		
		if (attributeIdentifier == null || attributeIdentifier.trim().equals(""))
			return null;
		
		// Java Word로 분리
		ArrayList<String> javawords = parseJavaWords(attributeIdentifier);
		
		//preposition or conjunction의 단어처리 컨벤션에 따라 소문자로 처리한다.
		processPrepositionAndConjunctions(javawords);
		
		//첫 단어는 대문자로 처리한다.
		String first = javawords.get(0);
		// The blank check above leaves at least one word here, e.g. "count" becomes "Count".
		char firstchar = first.charAt(0);
		firstchar = Character.toUpperCase(firstchar);
		String firstCapitalWord = firstchar+ first.substring(1);
		
		// Capitalized before composeSentence, so the abbreviation map is searched with "Count",
		// not "count".
		javawords.set(0, firstCapitalWord);
		
		String sentence = composeSentence(javawords);
		
		return sentence;
	}
	
   /**
    * Java Word 단위로 분리된 단어를 문장화한다. 
    *  - 약어는 풀이된 단어로 변경한다.
    * @param javawords
    * @return
    */
	private String composeSentence(ArrayList<String> javawords) {
		StringBuilder sbuffer = new StringBuilder();
		for (String javaword : javawords) {
			
			String fullWord = transformAbbrToFullWord(javaword);
			
			// Each word gets a trailing space; trim removes the last one, e.g. ["get", "Val"] with
			// Val->Value gives "get Value".
			sbuffer.append(fullWord).append(" ");
		}
		
		
		return sbuffer.toString().trim();
	}
	
	/**
	 * 주어진 단어가 JJ, PP, CC인 경우 소문자로 변환한다.
	 * @param javawords
	 * 
	 */
	private void processPrepositionAndConjunctions(ArrayList<String> javawords) {
		for(int i=0;i<javawords.size(); i++) {
			String javaWord = javawords.get(i);
			
			//전치사인 경우 소문자로 처리한다.
			 
			String lowerCasedPrep = ToLowerCaseDictionary.
					toLowerCaseWhenPreposition(javaWord);
			
			// Once a word has changed, continue skips the second check.
			if (javaWord.equals(lowerCasedPrep) ==false) {
				javawords.set(i, lowerCasedPrep);
				continue;
			}
			
			//어구가 접속사인 경우(CC) 소문자로 처리한다.
			String lowerCasedConj = ToLowerCaseDictionary.
					toLowerCaseWhenConjunction(javaWord);
			
			if (javaWord.equals(lowerCasedConj) ==false) {
				javawords.set(i, lowerCasedConj);
				continue;
			}
		}
	}

	
	/**
	 * 주어진 text를  Java Word 단위로 분리하여 단어 리스트를 반환함
	 * ArrayList<String> 
	 * @param strText
	 * @return
	 */
	public ArrayList<String> parseJavaWords(String strText) {
		
        ArrayList<String> words = new ArrayList<String>();
        int offset = 0;
             
        //단어 분리를 위해 주어진 텍스트 설정한다.
		if(wordIterator == null)
			wordIterator = new JavaWordIterator();
			
		wordIterator.setText(strText);
		
		// Each next() gives the end of the following word, so the words joined back together equal
		// the input.
		while (offset < strText.length()) {
 
            int nextPos = wordIterator.next();
            
            String word = strText.substring(offset, nextPos);
            
            words.add(word);
            
            offset = nextPos;
        }

		return words;
	}
	
	/**
	 * 약어 중에서 풀이된 글을 반환한다.
	 * @param abbr
	 * @return
	 */
	private String transformAbbrToFullWord(String abbr) {
		
		//약어를 발견한다
		if (abbrAndTarget != null) {
			// Exact, case-sensitive match on the whole word.
			String fullWord = abbrAndTarget.get(abbr);
			if (fullWord !=null) { 
				return fullWord; //풀이된  word를 반환한다.
			}
		}
		
		return abbr; //그렇지 않은 경우 원격을 그대로 반환한다!
	}
	
    public static void main(String[] args) {
    	ParserPreprocessor pp = new ParserPreprocessor();
    	
    	String preprocessedClass = pp.preprocessClass("AbstractResourceCollectionWrapper");
    	System.out.println("preprocessedClass:"+ preprocessedClass);
	}

	
}
