/*
 * Reads and updates a user's from and to dates in the general_data table; DaoTransaction reads
 * them to limit which transactions it lists. Each public method opens its own connection and
 * closes it in a finally block.
 */
package model.dao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

import model.domain.GeneralData;
import model.utilities.Utilities;

public class DaoGeneralData extends DaoConnect {

	String selTable = null;
	Utilities utilities = new Utilities();

	public DaoGeneralData() {
	}
	
	/**
	 * With no matching row the new, empty GeneralData is returned; with several rows the last one
	 * read is kept.
	 */
	public GeneralData selectGeneralData(String userName) {
	
		GeneralData generalData = new GeneralData();	
		System.out.println("***start: DaoGeneralData:selectGeneralData");		
		try {		
			super.DBConnect();		
			
			// This local variable hides the selTable field, which this class never assigns.
			String selTable = "SELECT * FROM general_data where user_name = ?";
			PreparedStatement preparedStatement = conn.prepareStatement(selTable);
			preparedStatement.setString(1, userName);
			ResultSet rs = preparedStatement.executeQuery();			
			while (rs != null && rs.next()) {				
				generalData = populateGeneralData(rs);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			super.DBClose();
		}
		System.out.println("***end: DaoGeneralData:selectGeneralData");		
		return generalData;		
	}
	
	/**
	 * Returns true once the update runs, even when no row exists for the user, and false after
	 * printing any exception. Dates are written exactly as given, and DaoTransaction later parses
	 * them as yyyy-MM-dd.
	 */
	public boolean updateGeneralData(GeneralData generalData, String userName) {
		
		PreparedStatement preparedStatement = null;		
		String updateTableSQL = "UPDATE general_data set " 
				+ "from_date = ?, to_date = ? "			    
			    + "where user_name = ? ";
		try {
            super.DBConnect();
            preparedStatement = conn.prepareStatement(updateTableSQL);

        	preparedStatement.setString(1, generalData.getFromDate());
        	preparedStatement.setString(2, generalData.getToDate());
        	preparedStatement.setString(3, userName);
            // execute update statement
            preparedStatement.executeUpdate();
            return true;
		    
        } catch (Exception ex) {
            ex.printStackTrace();  
            return false;
        } finally {
            super.DBClose();
        } 
		
	}
	
	/**
	 * Maps only the two date columns; a failed read is printed and the object is returned as
	 * filled so far.
	 */
	public GeneralData populateGeneralData(ResultSet rs) {
		GeneralData generalData = new GeneralData();
		
		try {
			generalData.setFromDate(rs.getString("from_date"));			
			generalData.setToDate(rs.getString("to_date"));			
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		
		return generalData;
	}	
}
