CREATE TABLE HTMessageMst ( 
	InsWorkDate TEXT, 
	Msgcd TEXT, 
	Sitencd TEXT, 
	Msg TEXT, 
	UpdtTime TEXT, 
	PRIMARY KEY (Msgcd, Sitencd) 
)
