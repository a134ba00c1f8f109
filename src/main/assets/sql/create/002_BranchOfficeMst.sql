CREATE TABLE BranchOfficeMst ( 
	Siteneicd TEXT, 
	Sitencd TEXT, 
	Sitenid TEXT, 
	Daihyositencd TEXT, 
	HTUseflg TEXT, 
	HTSitenabbr TEXT, 
	HTDisporder TEXT, 
	Siteneinm TEXT, 
	UpdtTime TEXT, 
	PRIMARY KEY (Siteneicd, Sitencd, Sitenid, Daihyositencd) 
)
