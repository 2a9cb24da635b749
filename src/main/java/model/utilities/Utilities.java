package model.utilities;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Scanner;

public class Utilities {
	
    public String readFromConsole(String consoleMessage) {
    	System.out.println(consoleMessage);
    	 Scanner scanner         = new Scanner(System.in);
         String   retrievedInput = scanner.nextLine();
	     // scanner is left open, closing it would close System.in
         return retrievedInput;    	
    }

    // create file and write array list to it
    public void createAndWriteListToFile(String fileAndDirectory, List<String> fileLines) {
    	try (FileWriter fw = new FileWriter(fileAndDirectory);
    		BufferedWriter bw = new BufferedWriter(fw)) {
    		// Every line, including the last, ends with "\n" whatever the platform.
    		for (String fileLine : fileLines) {bw.write(fileLine + "\n");}	     
    		//Close the stream
    		bw.flush();
    		bw.close();
    		fw.close();	     	
    	} catch (IOException ex1){
    	    ex1.printStackTrace();
    	}	    	
    }

    // read a file
    public List<String> readAFile(String fileAndDirectoryToRead){
 			
		// initialize file lines array
		List<String> fileLines            = new ArrayList<>();
	         
    	// Any failure is printed, and the lines read so far are returned; a missing file gives an
    	// empty list.
    	try (BufferedReader reader = new BufferedReader(new FileReader(new File(fileAndDirectoryToRead)))) {
	    	String line = null;
	        while ((line = reader.readLine()) != null) { 
	        	fileLines.add(line);    		        		
	        }
	        reader.close();
        } catch(Exception ex){ 
     		  ex.printStackTrace();
	    }	
    	return fileLines;    	
    }
    
    // Split a line of .csv to list of values
    public List<String> splitCsvLine(String lineToParse) {
    	
    	// String.split drops trailing empty fields, so "a,b,," gives [a, b]. Quotes are not
    	// handled, so a quoted comma also splits.
    	String[] commaSeperatedArray = lineToParse.split(",");
    	List<String> commaSeperatedList = new ArrayList<>();
    	for(String seperatedString: commaSeperatedArray) {
    		commaSeperatedList.add(seperatedString);
    	}
        return commaSeperatedList;
    }

    // Split a line of comma seperated values to list of values, parameterized with separator symbol
    public List<String> splitCsvLine(String lineToParse, String seperatedValue) {
    	
    	// The separator is a regular expression, so "|" or "." must be escaped, as "\\|".
    	String[] commaSeperatedArray = lineToParse.split(seperatedValue);
    	List<String> commaSeperatedList = new ArrayList<>();
    	for(String seperatedString: commaSeperatedArray) {
    		commaSeperatedList.add(seperatedString);
    	}
        return commaSeperatedList;
    }    
    
	public void sortStrings(List<String> arrayToBeSorted) {
	    // Sorts the given list in place, in case-sensitive natural order, so uppercase letters
	    // come before lowercase.
	    Collections.sort(arrayToBeSorted);
	}
	
    /*
     * Returns int formatted as a string with commas
     */
	public String formatInt(String typeOfFormat, int originalInt) {
		
        String formattedString = null;
		
		switch (typeOfFormat) {		
		case "withCommas":
	        // The space flag pads positive numbers, so 1234567 gives " 1,234,567". Types other
	        // than withCommas return null.
	        formattedString = String.format("%, d", originalInt);
			break;
			
		case "withoutCommas":
			System.out.println("");
			break;
			
		default:
			System.out.println("march");
		}	
		
		return formattedString;
	}
    
	
    
    /*
     * Returns formatted string that can use format to decimal places or formatted with comma
     */
	public String formatDouble(String typeOfFormat, double originalDouble) {
		
        String formattedString = null;
		
		switch (typeOfFormat) {		
		case "to2DecimalPlaces":
	        // Types other than the two named ones return null.
	        formattedString = String.format("%.2f", originalDouble);
			break;
			
		case "to2DecimalPlacesAndCommas":
	        formattedString = String.format("%,.2f", originalDouble);
			break;	
			
		default:
			System.out.println("march");
		}	
		
		return formattedString;
	}
    
	
	
	/*
	 * Forces string formatting to decimal places eg "0.00"
	 */
	public String formatStringToDecimalPlaces(String originalString, int numberOfDecimalPlaces) {
	
        String formattedString = null;
        
        // Parsed as a float, so only about seven significant digits survive; "123456789.12" loses
        // its cents. Text that is not a number throws NumberFormatException.
        Float originalStringFloat = Float.parseFloat(originalString);
		 
		DecimalFormat decimalFormat = new DecimalFormat("0.00");        
	    // Caps the number of decimals, so "3.14159" with 3 gives "3.142".
	    decimalFormat.setMinimumFractionDigits(numberOfDecimalPlaces);
	    decimalFormat.setMaximumFractionDigits(numberOfDecimalPlaces);
	    formattedString = decimalFormat.format(originalStringFloat);
        	
		return formattedString;
	}
	
	
	
	
    /*
     * Add to or subtract from dd/mm/YYYY date
     */
	public String addToOrSubtractFromDate(String inputDate, int numberOfDaysToAdd) {
		
        DateFormat   formatter  = new SimpleDateFormat("dd/MM/yyyy");
	    Calendar calendar       = Calendar.getInstance();
        try {
			// Text that is not a dd/MM/yyyy date throws IllegalArgumentException.
			calendar.setTime(formatter.parse(inputDate));
		} catch (ParseException ex1) {
		    throw new IllegalArgumentException(inputDate, ex1);
		}	     
	    calendar.add(Calendar.DATE, numberOfDaysToAdd);
        // Fields are not zero-padded, so "05/03/2021" plus one day gives "6/3/2021".
        String formattedDate 	= calendar.get(Calendar.DATE) + "/" + (calendar.get(Calendar.MONTH) + 1) + "/" + calendar.get(Calendar.YEAR);    		
		return formattedDate;
	}
	
	

    /*
     * Returns todays date or time in 3 different formats
     * 1. Date:                   dd/MM/yyyy
     * 2. Time:                   hh:mm:ss AM/PM
     * 3. Date and Time:          full date and time (%tc)
     */
	public String getTodaysDateOrTime(String dateOrTimeIndicator) {
		
		String dateOrTimeStringFormat = null;
		
		switch (dateOrTimeIndicator) {
		case "dateAndTime":
			dateOrTimeStringFormat = String.format("%tc",new Date());
			break;
        case "date":			
			DateFormat   dateFormat = new SimpleDateFormat("dd/MM/yyyy");
	        Date         date       = new Date();
        	dateOrTimeStringFormat  = dateFormat.format(date);
			break;			
		case "time":
			// A 12-hour time with AM or PM, such as "02:05:09 PM". Unknown indicators return null.
			dateOrTimeStringFormat = String.format("%tr",new Date());
			break;
		default:
			System.out.println("Incorrect getTodaysDateOrTime() input");
		}
		return dateOrTimeStringFormat;
	}
	


	
	    /*
	     * This outputs error message to the console and pauses for 2 seconds
	     */
		public void printError(Exception ex1) {
			ex1.printStackTrace();
			try {
				// The pause keeps the message on screen before output continues.
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}	
		}	

	
}
