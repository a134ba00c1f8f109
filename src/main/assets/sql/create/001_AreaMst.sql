CREATE TABLE AreaMst ( 
	Sitencd TEXT, 
	Siteneicd TEXT, 
	Chiikicd TEXT, 
	Chiikiryaku TEXT, 
	UpdtTime TEXT, 
	PRIMARY KEY (Sitencd, Siteneicd, Chiikicd) 
)
