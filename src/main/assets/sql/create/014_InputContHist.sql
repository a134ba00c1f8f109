CREATE TABLE InputContHist ( 
	ContNo TEXT, 
	DataTime TEXT, 
	UpdtTime TEXT, 
	PRIMARY KEY (ContNo) 
)
