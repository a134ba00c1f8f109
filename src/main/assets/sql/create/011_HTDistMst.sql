CREATE TABLE HTDistMst ( 
	AtStart TEXT, 
	Htno TEXT, 
	AtEnd TEXT, 
	UpdtTime TEXT, 
	PRIMARY KEY (Htno) 
)
